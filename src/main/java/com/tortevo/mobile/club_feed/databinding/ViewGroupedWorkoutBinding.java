/*
 * Gives callers a typed handle on the view_grouped_workout layout. The static inflate and bind
 * methods resolve the layout and return its concrete binding, and the view model set through
 * setViewModel supplies the values the views show. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel;

public abstract class ViewGroupedWorkoutBinding extends ViewDataBinding {

  /**
   * The concrete setViewModel writes this field, and getViewModel and each bind pass read it back.
   */
  @Bindable
  protected WorkoutViewModel mViewModel;

  protected ViewGroupedWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGroupedWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupedWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupedWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_grouped_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupedWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is created detached and gets no layout params from a parent.
    return ViewDataBinding.<ViewGroupedWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_grouped_workout, null, false, component);
  }

  public static ViewGroupedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupedWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated view_grouped_workout layout.
    return (ViewGroupedWorkoutBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.view_grouped_workout);
  }
}
