/*
 * Binds the view_bottom_bar_goal_center layout without exposing any view or variable, so the
 * binding is only a handle on the inflated root. Its inflate and bind overloads reach the layout
 * through its resource id, and the forms without a component fall back to the default
 * DataBindingComponent.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBottomBarGoalCenterBinding extends ViewDataBinding {


  /**
   * Passes 0 local fields, as there is nothing observable to watch.
   */
  protected ViewBottomBarGoalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ViewBottomBarGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomBarGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root serves only
    // for LayoutParams.
    return ViewDataBinding.<ViewBottomBarGoalCenterBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_bottom_bar_goal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomBarGoalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomBarGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomBarGoalCenterBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_bottom_bar_goal_center, null, false, component);
  }

  public static ViewBottomBarGoalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomBarGoalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of this layout and casts the result to this type.
    return (ViewBottomBarGoalCenterBinding)bind(component, view, com.tortevo.mobile.R.layout.view_bottom_bar_goal_center);
  }
}
