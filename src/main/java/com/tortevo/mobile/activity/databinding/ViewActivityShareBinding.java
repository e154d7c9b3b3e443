/*
 * Typed binding for the view_activity_share layout. It exposes the levels LinearLayout as a field
 * and holds the viewModel variable, while the subclass decides how setting that variable leads to
 * a rebind. The overloads that take no component pass DataBindingUtil's default component on.
 * Every route ends in inflateInternal or bind with this layout's id.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLevelsContainer;

  /**
   * Typed as Object, so any value is accepted and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected Object mViewModel;

  protected ViewActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLevelsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLevelsContainer = llLevelsContainer;
  }
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityShareBinding>inflateInternal(inflater, com.tortevo.mobile.activity.R.layout.view_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which passes a null parent and
    // false, so the view is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityShareBinding>inflateInternal(inflater, com.tortevo.mobile.activity.R.layout.view_activity_share, null, false, component);
  }

  public static ViewActivityShareBinding bind(@NonNull View view) {
    // Uses the default component for an existing view of this layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActivityShareBinding)bind(component, view, com.tortevo.mobile.activity.R.layout.view_activity_share);
  }
}
