/*
 * Gives access to the dashboardLogo ImageView of the toolbar_with_logo layout. Both inflate pairs
 * and both bind overloads pass R.layout.toolbar_with_logo to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default, and no variables are declared.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithLogoBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the inflated tree, so it is non-null once the binding exists.
   */
  @NonNull
  public final android.widget.ImageView dashboardLogo;


  /**
   * Only the logo view is passed in, alongside the component, root and local field count.
   */
  protected ToolbarWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dashboardLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardLogo = dashboardLogo;
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated tree to it.
    return ViewDataBinding.<ToolbarWithLogoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.toolbar_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller has to place the returned root view.
    return ViewDataBinding.<ToolbarWithLogoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.toolbar_with_logo, null, false, component);
  }

  public static ToolbarWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_with_logo; the layout id picks this class's
    // implementation, so the cast holds.
    return (ToolbarWithLogoBinding)bind(component, view, com.tortevo.mobile.R.layout.toolbar_with_logo);
  }
}
