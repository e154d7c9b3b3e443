package com.tortevo.mobile.core.presentation.adapter;

/**
 * Holds the data a view shows; setting it updates the view.
 */
public interface IDataAdapter<D> {

    D getData();

    void setData(D data);
}
