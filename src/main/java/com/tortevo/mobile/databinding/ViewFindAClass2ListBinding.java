/*
 * Declares the view references and the two bindable variables of the find-a-class list screen,
 * plus the static factories that produce a binding for its layout. The subclass passes the views
 * into the constructor, which assigns each public view field once. The listener and view-model
 * fields live here but are written only through the abstract setters, so the implementation can
 * mark them dirty and rebind. The inflate and bind overloads without a component delegate to
 * DataBindingUtil's default component; the overloads that take a component are deprecated.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFindAClass2ListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton changeFilters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView classesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dateList;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final com.google.android.material.button.MaterialButton filterBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filtersList;
    @NonNull
    public final android.widget.ImageButton locationBtn;
    @NonNull
    public final android.widget.ProgressBar progress;
    // variables
    @Bindable
    protected com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener mListener;
    /**
     * Read by getViewModel. Only the subclass's setViewModel assigns it; writing the field
     * directly would skip the dirty bit and the rebind.
     */
    @Bindable
    protected com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * matched by position, so the subclass must pass them in exactly this order.
     */
    protected ViewFindAClass2ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton changeFilters
        , androidx.recyclerview.widget.RecyclerView classesList
        , androidx.recyclerview.widget.RecyclerView dateList
        , android.widget.LinearLayout emptyView
        , com.google.android.material.button.MaterialButton filterBtn
        , androidx.recyclerview.widget.RecyclerView filtersList
        , android.widget.ImageButton locationBtn
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeFilters = changeFilters;
        this.classesList = classesList;
        this.dateList = dateList;
        this.emptyView = emptyView;
        this.filterBtn = filterBtn;
        this.filtersList = filtersList;
        this.locationBtn = locationBtn;
        this.progress = progress;
    }

    /**
     * Abstract so the implementation can set a dirty bit and schedule a rebind as well as store
     * the value; getListener only returns the stored field.
     */
    public abstract void setListener(@Nullable com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener Listener);
    @Nullable
    public com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListViewModel ViewModel);
    @Nullable
    public com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewFindAClass2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFindAClass2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_find_a_class2_list into root, attaching it only if
        // attachToRoot is true, and returns the binding as this type.
        return ViewDataBinding.<ViewFindAClass2ListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_list, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFindAClass2ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFindAClass2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view comes back detached and its layout
        // params from the XML are not applied.
        return ViewDataBinding.<ViewFindAClass2ListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_list, null, false, component);
    }
    public static ViewFindAClass2ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFindAClass2ListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_find_a_class2_list instead of inflating a new
        // one.
        return (ViewFindAClass2ListBinding)bind(component, view, com.tortevo.mobile.R.layout.view_find_a_class2_list);
    }
}
