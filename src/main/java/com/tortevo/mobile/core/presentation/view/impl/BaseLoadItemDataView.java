/*
 * Switches a layout between its content view and a message view. initViewComponents finds both by
 * id, and displayLoadingState or an unshown model puts text in the message view. Any other model
 * shows the content. A subclass changes which models count through shouldDisplayData and fills the
 * content in displayDataState, calling super to swap visibility.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

/**
 * A view of one loaded item: the loading message, then the item's content (R.id.content_view) when it has data to
 * show (shouldDisplayData), else the no-data message (android.R.id.empty).
 */
public class BaseLoadItemDataView<M, AL> extends BaseDataView2<M, AL> {

    private View contentView;
    private TextView emptyView;

    public BaseLoadItemDataView(int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(@NonNull View rootView) {
        super.initViewComponents(rootView);
        contentView = rootView.findViewById(R.id.content_view);
        emptyView = rootView.findViewById(android.R.id.empty);
    }

    public void displayLoadingState() {
        showMessage(R.string.web_loading);
    }

    @Override
    public void displayData(M data) {
        // The data is stored even when it is not shown, so getData returns the latest model, null
        // included.
        super.displayData(data);
        if (shouldDisplayData(data)) {
            displayDataState(data);
        } else {
            showMessage(R.string.no_data_to_show);
        }
    }

    protected boolean shouldDisplayData(@Nullable M model) {
        // Unless a subclass narrows it, null is the only model that gets the no-data message.
        return model != null;
    }

    protected void displayDataState(@NonNull M model) {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showMessage(int message) {
        contentView.setVisibility(View.GONE);
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }
}
