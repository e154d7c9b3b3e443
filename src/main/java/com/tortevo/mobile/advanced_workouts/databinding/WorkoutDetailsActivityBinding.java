/*
 * Declares the typed view handle for the workout details screen. It holds final fields for the
 * stat values, their hint labels and constraint groups, the layout guides and barriers, the
 * exercise list and the header views, plus the listener and view-model variables. Callers obtain
 * it through inflate or bind and then set the view model and listener. The concrete subclass turns
 * those into view updates. It has no included layout, so the constructor only stores the views.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class WorkoutDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Each stat (calories, distance, duration) comes as a value text, a hint text and a
   * ConstraintLayout Group, so a stat's views can be shown or hidden together through its Group.
   */
  @NonNull
  public final Group calorieGroup;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView caloriesHint;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Group distanceGroup;

  @NonNull
  public final TextView distanceHint;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Group durationGroup;

  @NonNull
  public final TextView durationHint;

  /**
   * Typed as a Guideline, as is startBarrier, so both are fixed guides. statsTopBarrier and
   * statsBottomBarrier are Barrier helpers that follow the views they reference.
   */
  @NonNull
  public final Guideline endBarrier;

  @NonNull
  public final RecyclerView exerciseList;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final Guideline startBarrier;

  @NonNull
  public final View statsBackground;

  @NonNull
  public final Barrier statsBottomBarrier;

  @NonNull
  public final Barrier statsTopBarrier;

  @NonNull
  public final MaterialTextView workoutDate;

  @NonNull
  public final TextView workoutName;

  /**
   * Written by the subclass setters, which also schedule a rebind. The getters return the last
   * value set, or null before any call.
   */
  @Bindable
  protected WorkoutDetailsActionsListener mListener;

  @Bindable
  protected WorkoutDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  protected WorkoutDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, Group calorieGroup, TextView calories,
      TextView caloriesHint, TextView distance, Group distanceGroup, TextView distanceHint,
      TextView duration, Group durationGroup, TextView durationHint, Guideline endBarrier,
      RecyclerView exerciseList, FrameLayout iconHolder, Guideline startBarrier, View statsBackground,
      Barrier statsBottomBarrier, Barrier statsTopBarrier, MaterialTextView workoutDate,
      TextView workoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.calorieGroup = calorieGroup;
    this.calories = calories;
    this.caloriesHint = caloriesHint;
    this.distance = distance;
    this.distanceGroup = distanceGroup;
    this.distanceHint = distanceHint;
    this.duration = duration;
    this.durationGroup = durationGroup;
    this.durationHint = durationHint;
    this.endBarrier = endBarrier;
    this.exerciseList = exerciseList;
    this.iconHolder = iconHolder;
    this.startBarrier = startBarrier;
    this.statsBackground = statsBackground;
    this.statsBottomBarrier = statsBottomBarrier;
    this.statsTopBarrier = statsTopBarrier;
    this.workoutDate = workoutDate;
    this.workoutName = workoutName;
  }

  public abstract void setListener(@Nullable WorkoutDetailsActionsListener listener);

  @Nullable
  public WorkoutDetailsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable WorkoutDetailsViewModel viewModel);

  @Nullable
  public WorkoutDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Default-component overload. With attachToParent false, the parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Every inflate path resolves workout_details_activity, so that layout must provide each view
    // declared here.
    return ViewDataBinding.<WorkoutDetailsActivityBinding>inflateInternal(inflater, R.layout.workout_details_activity, parent, attachToParent, component);
  }

  @NonNull
  public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached, ready to be added to a
    // container or set as content.
    return ViewDataBinding.<WorkoutDetailsActivityBinding>inflateInternal(inflater, R.layout.workout_details_activity, null, false, component);
  }

  public static WorkoutDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from workout_details_activity. The cast holds only for a root
    // of that layout.
    return (WorkoutDetailsActivityBinding)bind(component, view, R.layout.workout_details_activity);
  }
}
