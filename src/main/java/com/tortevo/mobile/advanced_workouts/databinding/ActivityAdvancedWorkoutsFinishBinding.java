/*
 * Declares the typed handle for the activity_advanced_workouts_finish view tree. It holds twelve
 * views as final fields and two bindable variables, a finish-actions listener and a finish view
 * model, whose setters a subclass implements to write them into those views. Static inflate
 * methods build a new tree and bind methods wrap an existing one. The overloads without a
 * component read DataBindingUtil's default and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding. The getters return only what a setter last stored, so both read
 * null until setListener, setViewModel or setVariable runs.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener;
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel;

/**
 * Holds view references and variable storage only; dirty-bit tracking and the writes into views
 * belong to the subclass that implements the two setters.
 */
public abstract class ActivityAdvancedWorkoutsFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityPoints;

  @NonNull
  public final TextView calories;

  @NonNull
  public final com.tortevo.mobile.advanced_workouts.finish.widget.WorkoutsCircularProgressView progress;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

  @NonNull
  public final android.widget.ProgressBar caloriesProgress;

  @NonNull
  public final TextView caloriesHint;

  @NonNull
  public final android.widget.ProgressBar activityPointsProgress;

  @NonNull
  public final android.widget.LinearLayout statsValuesFlow;

  @NonNull
  public final android.widget.Button finishButton;

  @NonNull
  public final android.widget.Button saveTemplateButton;

  /**
   * Written by the subclass's setListener, which also sets its dirty bit; assigning the field
   * directly skips the rebind, so the click handlers keep calling the old listener.
   */
  @Bindable
  protected IAdvancedWorkoutsFinishActionsListener mListener;

  @Bindable
  protected FinishExercisesViewModel mViewModel;

  /**
   * Receives each view already found in the tree, in field order; _localFieldCount is the number
   * of observable fields the subclass watches, and the shown subclass passes 0.
   */
  protected ActivityAdvancedWorkoutsFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityPoints, TextView calories, com.tortevo.mobile.advanced_workouts.finish.widget.WorkoutsCircularProgressView progress, TextView dateText, TextView timeText, androidx.constraintlayout.widget.Guideline statusBarGuideline, android.widget.ProgressBar caloriesProgress, TextView caloriesHint, android.widget.ProgressBar activityPointsProgress, android.widget.LinearLayout statsValuesFlow, android.widget.Button finishButton, android.widget.Button saveTemplateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPoints = activityPoints;
    this.calories = calories;
    this.progress = progress;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusBarGuideline = statusBarGuideline;
    this.caloriesProgress = caloriesProgress;
    this.caloriesHint = caloriesHint;
    this.activityPointsProgress = activityPointsProgress;
    this.statsValuesFlow = statsValuesFlow;
    this.finishButton = finishButton;
    this.saveTemplateButton = saveTemplateButton;
  }
  public abstract void setListener(@Nullable IAdvancedWorkoutsFinishActionsListener listener);

  @Nullable
  public IAdvancedWorkoutsFinishActionsListener getListener() {
    return mListener;
  }

  /**
   * In the shown subclass a null view model clears the date and time texts and hides the
   * save-template button at the next bind.
   */
  public abstract void setViewModel(@Nullable FinishExercisesViewModel viewModel);

  @Nullable
  public FinishExercisesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; a non-null root with false still
   * supplies layout parameters without attaching.
   */
  @NonNull
  public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // the new root view.
    return ViewDataBinding.<ActivityAdvancedWorkoutsFinishBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_finish, root, attachToRoot, component);
  }

  /**
   * Same result as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedWorkoutsFinishBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_finish, null, false, component);
  }

  public static ActivityAdvancedWorkoutsFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedWorkoutsFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_advanced_workouts_finish, since the result
    // is cast to this binding type.
    return (ActivityAdvancedWorkoutsFinishBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_finish);
  }
}
