/*
 * Base type of the binding for the activity_advanced_workouts_edit_list layout. It exposes the
 * layout's button container, progress bar, recycler view, and add-exercises and complete-workout
 * buttons as final fields. It also holds a listener and an EditExercisesViewModel as bindable
 * variables, whose setters subclasses implement. Callers get an instance through the static
 * inflate methods, which inflate the layout and bind it together, or through bind on a view
 * already inflated from it. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated ones that take one.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener;
import com.tortevo.mobile.advanced_workouts.track.viewmodel.EditExercisesViewModel;

public abstract class ActivityAdvancedWorkoutsEditListBinding extends ViewDataBinding {
  @NonNull
  public final View buttonContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button addExercisesButton;

  @NonNull
  public final android.widget.Button completeWorkoutButton;

  @Bindable
  protected IAdvancedWorkoutsTrackActionsListener mListener;

  @Bindable
  protected EditExercisesViewModel mViewModel;

  /**
   * The view arguments come from the inflated layout in the order the subclass maps them; the
   * order of the assignments doesn't matter, since each goes to its own final field.
   */
  protected ActivityAdvancedWorkoutsEditListBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonContainer, ProgressBar progress, RecyclerView recyclerView, android.widget.Button addExercisesButton, android.widget.Button completeWorkoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExercisesButton = addExercisesButton;
    this.completeWorkoutButton = completeWorkoutButton;
    this.buttonContainer = buttonContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }
  public abstract void setListener(@Nullable IAdvancedWorkoutsTrackActionsListener listener);

  @Nullable
  public IAdvancedWorkoutsTrackActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable EditExercisesViewModel viewModel);

  @Nullable
  public EditExercisesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedWorkoutsEditListBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_edit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityAdvancedWorkoutsEditListBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_edit_list, null, false, component);
  }

  /**
   * Expects the root view of a layout inflated from activity_advanced_workouts_edit_list.
   */
  public static ActivityAdvancedWorkoutsEditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedWorkoutsEditListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvancedWorkoutsEditListBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_workouts_edit_list);
  }
}
