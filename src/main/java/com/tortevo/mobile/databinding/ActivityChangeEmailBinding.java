/*
 * Typed binding for the activity_change_email layout, with no view fields or variables of its own.
 * The inflate overloads create the views and the binding together, and the bind overloads wrap an
 * existing tree. Each overload without a component argument delegates with DataBindingUtil's
 * default component to the deprecated overload that takes one.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {


  /**
   * Takes no views, since the layout exposes no ids or variables.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root means the top view's layout_*
    // attributes are not resolved.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root with unresolved layout_* attributes.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type for the view.
    return (ActivityChangeEmailBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_change_email);
  }
}
