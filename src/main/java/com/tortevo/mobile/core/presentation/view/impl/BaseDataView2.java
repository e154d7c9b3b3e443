package com.tortevo.mobile.core.presentation.view.impl;

import com.tortevo.mobile.core.presentation.view.BaseView;

/**
 * A view that shows one piece of data (a view model) at a time.
 */
public class BaseDataView2<D, AL> extends BaseView<AL> {

    private D data;

    public BaseDataView2(int layoutId) {
        super(layoutId);
    }

    public void displayData(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }
}
