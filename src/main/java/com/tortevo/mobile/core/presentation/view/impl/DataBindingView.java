/*
 * Inflates through DataBindingUtil so the binding is kept, then pushes each displayed model and
 * the actions listener into it. It does this by calling the binding's one-argument setters by name
 * through reflection. Values given before inflation are only stored, since the binding is still
 * null.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * A view whose layout is bound with data binding: the view model it displays and its actions listener go into the
 * binding's viewModel and listener variables (the generated setViewModel and setListener).
 */
public class DataBindingView<B extends ViewDataBinding, VM, AL> extends BaseDataView2<VM, AL> {

    private B binding;

    public DataBindingView(int layoutId) {
        super(layoutId);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, attachToRoot);
        return binding.getRoot();
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return getData();
    }

    @Override
    public void displayData(VM data) {
        super.displayData(data);
        if (binding != null) {
            setVariable("setViewModel", data);
            // Runs the pending bindings now instead of on the next frame, so the views show the
            // new model when displayData returns.
            binding.executePendingBindings();
        }
    }

    @Override
    public void setActionsListener(AL actionsListener) {
        super.setActionsListener(actionsListener);
        if (binding != null) {
            setVariable("setListener", actionsListener);
        }
    }

    private void setVariable(String setterName, Object value) {
        for (Method method : binding.getClass().getMethods()) {
            // A setter matches by name, one parameter and a type that accepts the value; null
            // matches the first setter of that name found. A binding without such a setter is left
            // unchanged, with nothing logged.
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && (value == null || method.getParameterTypes()[0].isInstance(value))) {
                try {
                    method.invoke(binding, value);
                } catch (ReflectiveOperationException e) {
                    Timber.e(e, "Could not call %s", setterName);
                }
                // Stops at the first matching setter, whether or not the call succeeded.
                return;
            }
        }
    }
}
