/*
 * Ties a fragment's lifecycle to its MVP pair. Injection on attach fills viewMVP and presenter,
 * and onCreateView inflates the view and returns its root. onViewCreated then links view and
 * presenter both ways, resume and pause tell the presenter whether input is possible, and
 * onDestroyView undoes the link.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

import javax.inject.Inject;

/**
 * A fragment made of an injected MVP view and presenter (see MVPActivityBase2): injectMVPComponents (usually
 * AndroidSupportInjection.inject) runs when it is attached; the view is its content while it has one.
 */
public abstract class BaseFragment2<V extends BaseView, P extends BasePresenter> extends Fragment implements AnalyticsScreen {

    @Inject
    protected V viewMVP;
    @Inject
    protected P presenter;

    protected abstract void injectMVPComponents();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so both fields are set before any later callback
        // reads them.
        injectMVPComponents();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned root to the
        // container itself.
        viewMVP.initViewComponents(requireContext(), container, false);
        return viewMVP.getRootView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops the view before the view drops its listener, so neither keeps the
        // other once the view is destroyed.
        presenter.unbindView();
        viewMVP.releaseViewComponents();
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }
}
