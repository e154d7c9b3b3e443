/*
 * Gives typed access to the dashboard2_data_list layout. Callers either inflate a new tree through
 * one of four overloads or wrap an existing root with bind. Each overload without a component
 * forwards with DataBindingUtil.getDefaultComponent(), and each path ends in a base-class call
 * keyed to R.layout.dashboard2_data_list.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class Dashboard2DataListBinding extends ViewDataBinding {


  /**
   * _localFieldCount comes from the concrete class; Dashboard2DataListBindingImpl passes 0.
   */
  protected Dashboard2DataListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static Dashboard2DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must attach
    // the view.
    return ViewDataBinding.<Dashboard2DataListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.dashboard2_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static Dashboard2DataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dashboard2DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no container layout
    // parameters.
    return ViewDataBinding.<Dashboard2DataListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.dashboard2_data_list, null, false, component);
  }

  public static Dashboard2DataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dashboard2DataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dashboard2_data_list layout.
    return (Dashboard2DataListBinding)bind(component, view, com.tortevo.mobile.R.layout.dashboard2_data_list);
  }
}
