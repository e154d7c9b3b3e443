package com.tortevo.mobile.core.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

/**
 * A row made of a data-binding layout: its view model goes into the binding's variable [bindingId]; its "listener"
 * is the item's ViewListenerBinder call, made once the row shows the item.
 */
class BindingRowView<VM> extends BaseDataView2<VM, BindingRowView.Binder> {

    /** Hangs the listeners of one item on a row's binding. */
    interface Binder {
        void bind(ViewDataBinding binding);
    }

    private final int bindingId;
    private ViewDataBinding binding;

    BindingRowView(int layoutId, int bindingId) {
        super(layoutId);
        this.bindingId = bindingId;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void displayData(VM data) {
        super.displayData(data);
        binding.setVariable(bindingId, data);
        binding.executePendingBindings();
    }

    @Override
    public void setActionsListener(Binder binder) {
        super.setActionsListener(binder);
        if (binder != null) {
            binder.bind(binding);
        }
    }
}
