/*
 * Declares view references and a measurement view-model slot for the view_measurement_value
 * layout, plus static factories that inflate that layout or attach to it. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.view_measurement_value, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * stores the model through setViewModel and reads mViewModel later when it pushes values to the
 * views. getViewModel only returns what was last set, possibly null.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM;

/**
 * Holds a single-value row (singleValue, singleValueUnit, singleValueGroup) and a paired
 * left/right row of labels, values, units, a divider and a barrier; each is a final, non-null
 * field once constructed.
 */
public abstract class ViewMeasurementValueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView pairedLeftLabel;

  @NonNull
  public final MaterialTextView pairedLeftUnit;

  @NonNull
  public final MaterialTextView pairedLeftValue;

  @NonNull
  public final Barrier pairedLeftValueEndBarrier;

  @NonNull
  public final MaterialTextView pairedRightLabel;

  @NonNull
  public final MaterialTextView pairedRightUnit;

  @NonNull
  public final MaterialTextView pairedRightValue;

  @NonNull
  public final View pairedValuesDivider;

  @NonNull
  public final Group pairedValuesGroup;

  @NonNull
  public final MaterialTextView singleValue;

  @NonNull
  public final Group singleValueGroup;

  @NonNull
  public final MaterialTextView singleValueUnit;

  /**
   * Last model handed to setViewModel, null until then; the subclass reads it on every rebinding
   * pass.
   */
  @Bindable
  protected MeasurementValueVM mViewModel;

  /**
   * Only subclasses call this; the views arrive already resolved from the inflated hierarchy and
   * are stored unchanged, while _localFieldCount tells the base class how many observable fields
   * it tracks (0 in the subclass shown).
   */
  protected ViewMeasurementValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView pairedLeftLabel, MaterialTextView pairedLeftUnit,
      MaterialTextView pairedLeftValue, Barrier pairedLeftValueEndBarrier,
      MaterialTextView pairedRightLabel, MaterialTextView pairedRightUnit,
      MaterialTextView pairedRightValue, View pairedValuesDivider, Group pairedValuesGroup,
      MaterialTextView singleValue, Group singleValueGroup, MaterialTextView singleValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairedLeftLabel = pairedLeftLabel;
    this.pairedLeftUnit = pairedLeftUnit;
    this.pairedLeftValue = pairedLeftValue;
    this.pairedLeftValueEndBarrier = pairedLeftValueEndBarrier;
    this.pairedRightLabel = pairedRightLabel;
    this.pairedRightUnit = pairedRightUnit;
    this.pairedRightValue = pairedRightValue;
    this.pairedValuesDivider = pairedValuesDivider;
    this.pairedValuesGroup = pairedValuesGroup;
    this.singleValue = singleValue;
    this.singleValueGroup = singleValueGroup;
    this.singleValueUnit = singleValueUnit;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind after
   * storing the model.
   */
  public abstract void setViewModel(@Nullable MeasurementValueVM viewModel);

  @Nullable
  public MeasurementValueVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMeasurementValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ViewMeasurementValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, and the layout id decides which binding class is built.
    return ViewDataBinding.<ViewMeasurementValueBinding>inflateInternal(inflater, R.layout.view_measurement_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMeasurementValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and its layout params don't come from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ViewMeasurementValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMeasurementValueBinding>inflateInternal(inflater, R.layout.view_measurement_value, null, false, component);
  }

  public static ViewMeasurementValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewMeasurementValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding.bind builds for view, and the
    // result is cast to this type.
    return (ViewMeasurementValueBinding)bind(component, view, R.layout.view_measurement_value);
  }
}
