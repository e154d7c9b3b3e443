/*
 * Holds typed references to the views of the analysis_summary_fragment layout and two bindable
 * variables, a listener and a view model. Callers get an instance only from the static inflate or
 * bind factories. Each factory ends in a ViewDataBinding call carrying this layout's id and hands
 * back the concrete subclass that fills the view fields. Afterwards setListener and setViewModel
 * store the variables, and the getters read back the last stored value, or null before any set.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener;
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel;

/**
 * Abstract so that the concrete subclass supplies the two variable setters; this class fixes only
 * the view fields and the factories.
 */
public abstract class AnalysisSummaryFragmentBinding extends ViewDataBinding {
  /**
   * All thirteen view fields are final and set once in the constructor, so each reference stays
   * the same for the binding's whole life.
   */
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final ConstraintLayout chartView;

  @NonNull
  public final MaterialTextView currentLabel;

  @NonNull
  public final MaterialTextView currentUnit;

  @NonNull
  public final MaterialTextView currentValue;

  @NonNull
  public final MaterialTextView dateTime;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView dot;

  @NonNull
  public final ImageView exerciseOrAgeIcon;

  @NonNull
  public final View exerciseOrAgeIconBackground;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView tvEmptyState;

  /**
   * Assigned by the subclass's setListener; Bindable gives it a property id for change
   * notification. Null until a listener is set.
   */
  @Bindable
  protected IAnalysisSummaryActionsListener mListener;

  @Bindable
  protected AnalysisSummaryViewModel mViewModel;

  /**
   * Forwards the component, root view and number of observed local fields to ViewDataBinding, then
   * stores the views it was given.
   */
  protected AnalysisSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CandleStickChart candleChart, ConstraintLayout chartView, MaterialTextView currentLabel, MaterialTextView currentUnit, MaterialTextView currentValue, MaterialTextView dateTime, MaterialTextView details, MaterialTextView dot, ImageView exerciseOrAgeIcon, View exerciseOrAgeIconBackground, ImageView icPlus, LineChart lineChart, MaterialTextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.chartView = chartView;
    this.currentLabel = currentLabel;
    this.currentUnit = currentUnit;
    this.currentValue = currentValue;
    this.dateTime = dateTime;
    this.details = details;
    this.dot = dot;
    this.exerciseOrAgeIcon = exerciseOrAgeIcon;
    this.exerciseOrAgeIconBackground = exerciseOrAgeIconBackground;
    this.icPlus = icPlus;
    this.lineChart = lineChart;
    this.tvEmptyState = tvEmptyState;
  }
  public abstract void setListener(@Nullable IAnalysisSummaryActionsListener listener);

  @Nullable
  public IAnalysisSummaryActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisSummaryViewModel viewModel);

  @Nullable
  public AnalysisSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as a child; otherwise root only
   * supplies layout parameters. Uses the default component.
   */
  @NonNull
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisSummaryFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_summary_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and without attaching, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnalysisSummaryFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_summary_fragment, null, false, component);
  }

  public static AnalysisSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which works from this layout's id, to this type.
   */
  @Deprecated
  public static AnalysisSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnalysisSummaryFragmentBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_summary_fragment);
  }
}
