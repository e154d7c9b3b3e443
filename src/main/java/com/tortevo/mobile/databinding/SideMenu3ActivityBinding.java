/*
 * Offers typed inflate and bind methods for side_menu_3_activity, whose binding has no view fields
 * or variables. The overloads that omit a component fill in DataBindingUtil.getDefaultComponent().
 * The deprecated overloads hand R.layout.side_menu_3_activity to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result to this class.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SideMenu3ActivityBinding extends ViewDataBinding {


  /**
   * Forwards to ViewDataBinding and adds no state of its own.
   */
  protected SideMenu3ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SideMenu3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag pass through unchanged. A non-null parent with attach set to
    // false only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenu3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenu3ActivityBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_3_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenu3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenu3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere.
    return ViewDataBinding.<SideMenu3ActivityBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_3_activity, null, false, component);
  }

  public static SideMenu3ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenu3ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the tree's layout, or no SideMenu3ActivityBinding is produced.
    return (SideMenu3ActivityBinding)bind(component, view, com.tortevo.mobile.R.layout.side_menu_3_activity);
  }
}
