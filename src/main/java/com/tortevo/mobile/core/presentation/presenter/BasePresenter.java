package com.tortevo.mobile.core.presentation.presenter;

/**
 * A presenter holds its view while the screen shows it: setView binds it (null unbinds), unbindView lets it go.
 * The screen tells it when the view can take input (onViewIsAvailableForInteraction) and when not.
 */
public abstract class BasePresenter<V> {

    private V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void unbindView() {
        view = null;
    }

    public void onViewIsAvailableForInteraction() {
    }

    public void onViewIsUnavailableForInteraction() {
    }
}
