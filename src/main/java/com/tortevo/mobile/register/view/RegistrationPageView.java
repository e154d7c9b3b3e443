package com.tortevo.mobile.register.view;

import android.content.Context;
import android.view.View;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

/**
 * A registration form page: its layout, the date formatting its fields use, and its form contract.
 * A page may inflate its layout itself (through its binding); the context is then taken from the
 * root view it hands to {@link #initViewComponents(View)}.
 */
public abstract class RegistrationPageView<L, F, E> extends BaseComponentView<L> implements IContractFormView<F, E> {

    protected final PreformatInputPlugin preformatInputPlugin;
    protected final IToaster toaster;
    private View pageRoot;

    public RegistrationPageView(int layoutId, PreformatInputPlugin preformatInputPlugin, IToaster toaster) {
        super(layoutId);
        this.preformatInputPlugin = preformatInputPlugin;
        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(View rootView) {
        pageRoot = rootView;
        super.initViewComponents(rootView);
    }

    @Override
    public View getRootView() {
        return pageRoot != null ? pageRoot : super.getRootView();
    }

    @Override
    public Context getViewContext() {
        return pageRoot != null ? pageRoot.getContext() : super.getViewContext();
    }

    @Override
    public String getString(int resId) {
        return getViewContext().getString(resId);
    }

    @Override
    public String getString(int resId, Object... args) {
        return getViewContext().getString(resId, args);
    }
}
