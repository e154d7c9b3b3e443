package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * Keeps a screen's data and shows it on its view: each new data is turned into the view model (getViewModel) the
 * view displays.
 */
public abstract class Adapter<D, VM> implements IDataAdapter<D> {

    private final BaseDataView2<VM, ?> view;
    private D data;

    public Adapter(BaseDataView2<VM, ?> view) {
        this.view = view;
    }

    protected abstract VM getViewModel(D data);

    @Override
    public D getData() {
        return data;
    }

    @Override
    public void setData(D data) {
        this.data = data;
        view.displayData(getViewModel(data));
    }
}
