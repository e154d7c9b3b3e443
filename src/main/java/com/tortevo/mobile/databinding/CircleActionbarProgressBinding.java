/*
 * Gives typed access to the circle_actionbar_progress layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * that layout's resource id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout exposes no views or variables, so callers
 * reach only the root, through the base class.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CircleActionbarProgressBinding extends ViewDataBinding {


  protected CircleActionbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * The default DataBindingComponent is null unless the app set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static CircleActionbarProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActionbarProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it stays detached but still
    // takes root's layout params.
    return ViewDataBinding.<CircleActionbarProgressBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.circle_actionbar_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActionbarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActionbarProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root element's layout_ attributes take effect only once the caller adds the
    // view to one.
    return ViewDataBinding.<CircleActionbarProgressBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.circle_actionbar_progress, null, false, component);
  }

  public static CircleActionbarProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActionbarProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleActionbarProgressBinding)bind(component, view, com.tortevo.mobile.R.layout.circle_actionbar_progress);
  }
}
