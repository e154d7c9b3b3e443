/*
 * Declares the typed handle for the activity_fitness_machine_details view tree: a RecyclerView of
 * labels and a LineChart as final fields, plus a bindable listener and view model. The setters are
 * abstract, and the shown subclass only stores the values, so nothing in the binding fills the
 * list or the chart. Static inflate methods create a new tree and bind methods wrap an existing
 * one; the overloads without a component forward DataBindingUtil's default to the deprecated ones.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter.IFitnessMachineActionListener;
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.viewmodel.FitnessMachineViewModel;

public abstract class ActivityFitnessMachineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView labelsContainer;

  @NonNull
  public final LineChart linechart;

  @Bindable
  protected IFitnessMachineActionListener mListener;

  @Bindable
  protected FitnessMachineViewModel mViewModel;

  /**
   * Receives the views from slots 1 and 2 of the subclass's bindings array; the shown subclass
   * passes 0 observable fields.
   */
  protected ActivityFitnessMachineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView labelsContainer, LineChart linechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsContainer = labelsContainer;
    this.linechart = linechart;
  }
  public abstract void setListener(@Nullable IFitnessMachineActionListener listener);

  @Nullable
  public IFitnessMachineActionListener getListener() {
    return mListener;
  }

  /**
   * The shown subclass stores the value and schedules a pass, but no view reads it.
   */
  public abstract void setViewModel(@Nullable FitnessMachineViewModel viewModel);

  @Nullable
  public FitnessMachineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the tree to root; false with a non-null root still uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityFitnessMachineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessMachineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ActivityFitnessMachineDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_fitness_machine_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFitnessMachineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessMachineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFitnessMachineDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_fitness_machine_details, null, false, component);
  }

  public static ActivityFitnessMachineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static ActivityFitnessMachineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFitnessMachineDetailsBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.activity_fitness_machine_details);
  }
}
