/*
 * Gives typed entry points for the egym_app_your_page_view layout. The inflate overloads build the
 * view tree and return its binding, and bind wraps a view inflated from that layout elsewhere.
 * Each overload without a component fills in DataBindingUtil's default component and calls the
 * matching overload that takes one. That overload passes this layout's id to ViewDataBinding. No
 * view fields or bindable variables are declared.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EgymAppYourPageViewBinding extends ViewDataBinding {


  /**
   * Hands the component, root and number of observed fields to ViewDataBinding unchanged.
   */
  protected EgymAppYourPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static EgymAppYourPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymAppYourPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated overload that does the work, reached from the three-argument inflate.
    return ViewDataBinding.<EgymAppYourPageViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_app_your_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static EgymAppYourPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymAppYourPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a view that the caller must add to a parent.
    return ViewDataBinding.<EgymAppYourPageViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_app_your_page_view, null, false, component);
  }

  public static EgymAppYourPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymAppYourPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this class's layout id.
    return (EgymAppYourPageViewBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_app_your_page_view);
  }
}
