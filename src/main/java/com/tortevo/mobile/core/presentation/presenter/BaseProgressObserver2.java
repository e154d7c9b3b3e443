package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;

/**
 * As BaseErrorObserver2, and shows progress from onStarted until onFinished.
 */
public class BaseProgressObserver2<T> extends BaseErrorObserver2<T> {

    protected final Progressing progressing;

    public BaseProgressObserver2(Progressing progressing) {
        this(progressing, null, null);
    }

    public BaseProgressObserver2(Progressing progressing, IErrorView errorView) {
        this(progressing, errorView, null);
    }

    public BaseProgressObserver2(Progressing progressing, IErrorView errorView, RetryCallback retryListener) {
        super(errorView, retryListener);
        this.progressing = progressing;
    }

    @Override
    public void onStarted() {
        if (progressing != null) {
            progressing.showProgress();
        }
    }

    @Override
    public void onFinished() {
        if (progressing != null) {
            progressing.hideProgress();
        }
    }
}
