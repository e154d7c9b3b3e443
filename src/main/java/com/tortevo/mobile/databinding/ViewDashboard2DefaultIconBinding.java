/*
 * Gives typed access to view_dashboard2_default_icon, whose layout has no id'd views or variables.
 * The class has only the constructor and the inflate and bind methods. Each overload lacking a
 * component gets DataBindingUtil's default component and delegates to the overload with one. That
 * overload calls ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboard2DefaultIconBinding extends ViewDataBinding {


  /**
   * Forwards to ViewDataBinding without storing any view.
   */
  protected ViewDashboard2DefaultIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is attached to root.
   */
  @NonNull
  public static ViewDashboard2DefaultIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives layout parameters to the view even when it is not attached.
   */
  @NonNull
  @Deprecated
  public static ViewDashboard2DefaultIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard2DefaultIconBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_default_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboard2DefaultIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so no layout parameters from a container are applied.
   */
  @NonNull
  @Deprecated
  public static ViewDashboard2DefaultIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard2DefaultIconBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_default_icon, null, false, component);
  }

  public static ViewDashboard2DefaultIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding registered for view under this layout's id.
   */
  @Deprecated
  public static ViewDashboard2DefaultIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboard2DefaultIconBinding)bind(component, view, com.tortevo.mobile.R.layout.view_dashboard2_default_icon);
  }
}
