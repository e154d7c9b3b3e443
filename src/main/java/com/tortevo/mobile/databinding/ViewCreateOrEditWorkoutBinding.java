/*
 * Gives typed access to the view_create_or_edit_workout layout, which exposes no id'd views and no
 * variables. The class therefore holds only the constructor and the inflate and bind entry points.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to
 * the overload that takes one, which calls ViewDataBinding's inflateInternal or bind.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCreateOrEditWorkoutBinding extends ViewDataBinding {


  /**
   * Only forwards to ViewDataBinding, since there are no view fields to store.
   */
  protected ViewCreateOrEditWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * attachToRoot true with a non-null root adds the inflated view to root.
   */
  @NonNull
  public static ViewCreateOrEditWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout parameters even when the view is not attached.
   */
  @NonNull
  @Deprecated
  public static ViewCreateOrEditWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateOrEditWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_create_or_edit_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateOrEditWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the inflated view gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewCreateOrEditWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateOrEditWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_create_or_edit_workout, null, false, component);
  }

  public static ViewCreateOrEditWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding looked up for view under this layout's id.
   */
  @Deprecated
  public static ViewCreateOrEditWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCreateOrEditWorkoutBinding)bind(component, view, com.tortevo.mobile.R.layout.view_create_or_edit_workout);
  }
}
