/*
 * Gives typed access to the views of the measurement_chart_view layout and holds the chart actions
 * listener that the layout's click handlers call. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The data binding runtime then
 * builds the concrete subclass, which passes the views it found to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setListener
 * is abstract so the subclass decides which dirty bit a new listener sets and when a rebind is
 * scheduled.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class MeasurementChartViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView chartPeriodLabel;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final TortevoButton2 errorButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView noDataForPeriodView;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Set only through the subclass's setListener. It may stay null, in which case the click
   * callbacks do nothing.
   */
  @Bindable
  protected MeasurementChartActionsListener mListener;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable members it watches; the subclass passes 0.
   */
  protected MeasurementChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView chartPeriodLabel, MaterialTextView details, TortevoButton2 errorButton,
      Group errorGroup, ImageView errorImg, MaterialTextView errorTitle, LineChart lineChart,
      MaterialTextView noDataForPeriodView, FrameLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPeriodLabel = chartPeriodLabel;
    this.details = details;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorImg = errorImg;
    this.errorTitle = errorTitle;
    this.lineChart = lineChart;
    this.noDataForPeriodView = noDataForPeriodView;
    this.progressView = progressView;
  }

  public abstract void setListener(@Nullable MeasurementChartActionsListener listener);

  @Nullable
  public MeasurementChartActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater's rules: with attachToRoot true the inflated root is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the binding class registered for R.layout.measurement_chart_view, so the
    // cast type is always this class or its subclass.
    return ViewDataBinding.<MeasurementChartViewBinding>inflateInternal(inflater, R.layout.measurement_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so layout params declared on the root are not
    // resolved against any container.
    return ViewDataBinding.<MeasurementChartViewBinding>inflateInternal(inflater, R.layout.measurement_chart_view, null, false, component);
  }

  @NonNull
  public static MeasurementChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from measurement_chart_view; the result is
    // cast to this binding type.
    return (MeasurementChartViewBinding)bind(component, view, R.layout.measurement_chart_view);
  }
}
