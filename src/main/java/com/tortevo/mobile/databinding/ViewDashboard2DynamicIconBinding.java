/*
 * Gives typed entry points to the binding of the view_dashboard2_dynamic_icon layout, which
 * exposes no views or variables of its own. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the same route
 * for a view that has already been inflated.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboard2DynamicIconBinding extends ViewDataBinding {


  /**
   * The field count comes from the subclass and sets how many observable objects the base class
   * may watch.
   */
  protected ViewDashboard2DynamicIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ViewDashboard2DynamicIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard2DynamicIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard2DynamicIconBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_dynamic_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboard2DynamicIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard2DynamicIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ViewDashboard2DynamicIconBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_dynamic_icon, null, false, component);
  }

  public static ViewDashboard2DynamicIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboard2DynamicIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by this layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ViewDashboard2DynamicIconBinding)bind(component, view, com.tortevo.mobile.R.layout.view_dashboard2_dynamic_icon);
  }
}
