package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A list adapter whose rows all have one layout: a row is inflated once and bound to its item by bindView.
 */
public abstract class SingleTypeAdapter<T> extends ArrayAdapter<T> {

    @LayoutRes
    private final int layoutResource;

    public SingleTypeAdapter(@NonNull Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
        this.layoutResource = layoutResource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null
                ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        bindView(view, getItem(position), position);
        return view;
    }

    /**
     * Shows the item in its row.
     */
    protected abstract void bindView(@NonNull View view, T item, int position);
}
