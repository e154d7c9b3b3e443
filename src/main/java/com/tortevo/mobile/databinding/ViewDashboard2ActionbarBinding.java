/*
 * Gives typed access to view_dashboard2_actionbar, a layout with no id'd views or variables. The
 * class consists of a constructor and the inflate and bind entry points. Overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it, and those
 * call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboard2ActionbarBinding extends ViewDataBinding {


  /**
   * Just passes its arguments to ViewDataBinding; no fields exist to fill.
   */
  protected ViewDashboard2ActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * When attachToRoot is true and root is non-null, the view is added to root.
   */
  @NonNull
  public static ViewDashboard2ActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A given root supplies layout parameters even without attaching.
   */
  @NonNull
  @Deprecated
  public static ViewDashboard2ActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard2ActionbarBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboard2ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false: the view has no parent and no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewDashboard2ActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard2ActionbarBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard2_actionbar, null, false, component);
  }

  public static ViewDashboard2ActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding is found for view under this layout id.
   */
  @Deprecated
  public static ViewDashboard2ActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboard2ActionbarBinding)bind(component, view, com.tortevo.mobile.R.layout.view_dashboard2_actionbar);
  }
}
