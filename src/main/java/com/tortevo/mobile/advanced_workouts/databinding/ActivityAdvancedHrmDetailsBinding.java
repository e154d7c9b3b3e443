/*
 * Base type of the binding for the activity_advanced_hrm_details layout. It holds the layout's bar
 * chart and line chart as final fields, plus two bindable variables, a listener and a view model,
 * whose setters subclasses implement. The static inflate methods inflate that layout and bind it
 * in one step, while bind attaches to a view already inflated from it. The variants without a
 * component pass DataBindingUtil's default component on to the deprecated ones that take it.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.tortevo.mobile.advanced_workouts.history.hrm.listeners.IAdvancedHrmDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel;

public abstract class ActivityAdvancedHrmDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final LineChart linechart;

  @Bindable
  protected IAdvancedHrmDetailsActionsListener mListener;

  @Bindable
  protected AdvancedHrmDetailsViewModel mViewModel;

  /**
   * The subclass passes in the chart views it found in the inflated layout; _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected ActivityAdvancedHrmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barchart, LineChart linechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barchart = barchart;
    this.linechart = linechart;
  }
  public abstract void setListener(@Nullable IAdvancedHrmDetailsActionsListener listener);

  @Nullable
  public IAdvancedHrmDetailsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AdvancedHrmDetailsViewModel viewModel);

  @Nullable
  public AdvancedHrmDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedHrmDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_hrm_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedHrmDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_hrm_details, null, false, component);
  }

  /**
   * Expects the root view of a layout inflated from activity_advanced_hrm_details; the binding for
   * that layout id is looked up and cast.
   */
  public static ActivityAdvancedHrmDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedHrmDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvancedHrmDetailsBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_hrm_details);
  }
}
