package com.tortevo.mobile.core.dashboard3;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

/**
 * What the dashboard page asks every widget, declared as Java getters so that the page reads them
 * as properties (widget.fullTabView) and widgets override them as functions.
 */
public abstract class DashboardWidgetBase<V extends BaseView, P extends BasePresenter> extends BaseFragment2<V, P> {

    /**
     * The fragment a tab shows in full when this widget is the tab's only one, or null to show the
     * widget itself.
     */
    public Fragment getFullTabView() {
        return null;
    }

    /**
     * True when the widget draws its own side margins (half-width tiles), false to get the page's.
     */
    public boolean hasSideMargins() {
        return false;
    }

    /**
     * True when the widget leaves its own space below it, so the page adds no divider.
     */
    public boolean hasBottomMargin() {
        return false;
    }
}
