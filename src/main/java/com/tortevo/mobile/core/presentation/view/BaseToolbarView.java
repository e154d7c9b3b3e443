/*
 * Base view for screens with a toolbar: it finds the toolbar when view components are set up, and
 * offers title setting and an up arrow whose clicks call the listener's navigateUp.
 */
package com.tortevo.mobile.core.presentation.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.navigation.UpNavigationActionListener;

public abstract class BaseToolbarView<L extends UpNavigationActionListener> extends BaseView<L> {

    protected Toolbar toolbar;

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        toolbar = view.findViewById(R.id.toolbar);
    }

    /**
     * initViewComponents must have run first; until then toolbar is null.
     */
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled() {
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // users of the same resource.
        Drawable backArrowIcon = getViewContext().getResources().getDrawable(R.drawable.up_arrow).mutate();
        backArrowIcon.setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(getViewContext()), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(backArrowIcon);

        toolbar.setNavigationOnClickListener(v -> getActionsListener().navigateUp());
    }
}
