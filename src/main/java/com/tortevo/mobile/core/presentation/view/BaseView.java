package com.tortevo.mobile.core.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view part of a screen (MVP): inflates its layout into a parent, keeps the root view and the context, and
 * passes user actions to its actions listener (usually the presenter).
 */
public class BaseView<AL> {

    private final int layoutId;
    private View rootView;
    private Context viewContext;
    private AL actionsListener;

    public BaseView(int layoutId) {
        this.layoutId = layoutId;
    }

    public void initViewComponents(Context context, ViewGroup parent) {
        initViewComponents(context, parent, false);
    }

    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        viewContext = context;
        View view = inflate(LayoutInflater.from(context), parent, attachToRoot);
        rootView = attachToRoot && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view;
        initViewComponents(rootView);
    }

    /**
     * Inflates the layout; a subclass that binds its layout inflates it otherwise.
     */
    protected View inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflater.inflate(layoutId, parent, attachToRoot);
    }

    /**
     * Called once the layout is inflated: a subclass looks up its views here.
     */
    public void initViewComponents(View rootView) {
    }

    public void releaseViewComponents() {
        actionsListener = null;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getViewContext() {
        return viewContext;
    }

    public AL getActionsListener() {
        return actionsListener;
    }

    public void setActionsListener(AL actionsListener) {
        this.actionsListener = actionsListener;
    }

    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public String getString(int resId) {
        return viewContext.getString(resId);
    }

    public String getString(int resId, Object... args) {
        return viewContext.getString(resId, args);
    }
}
