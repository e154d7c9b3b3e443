/*
 * Exposes the views of one measurement-history row (interpretation tag, source, update time and
 * the included measurement-value layout) and one bindable MeasurementLogItemViewModel. Every
 * inflate and bind factory resolves to ViewDataBinding with
 * R.layout.list_view_item_analysis_measurement_log and returns the concrete subclass, which
 * implements setViewModel. The nested value binding is linked to this one in the constructor, so
 * the two are rebound together.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementLogItemViewModel;

public abstract class ListViewItemAnalysisMeasurementLogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView interpretationTag;

  @NonNull
  public final MaterialTextView source;

  @NonNull
  public final MaterialTextView updateTime;

  @NonNull
  public final ViewMeasurementValueBinding value;

  /**
   * Read by the subclass on each pass that rereads the view model; the getter returns this stored
   * reference.
   */
  @Bindable
  protected MeasurementLogItemViewModel mViewModel;

  /**
   * The subclass passes a local field count of one, the slot for the nested value binding.
   */
  protected ListViewItemAnalysisMeasurementLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView interpretationTag, MaterialTextView source,
      MaterialTextView updateTime, ViewMeasurementValueBinding value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interpretationTag = interpretationTag;
    this.source = source;
    this.updateTime = updateTime;
    this.value = value;
    setContainedBinding(this.value);
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind rather than updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable MeasurementLogItemViewModel viewModel);

  @Nullable
  public MeasurementLogItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMeasurementLogBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement_log, parent, attachToParent, component);
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementLogBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached for the caller to add.
    return ViewDataBinding.<ListViewItemAnalysisMeasurementLogBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement_log, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListViewItemAnalysisMeasurementLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemAnalysisMeasurementLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewItemAnalysisMeasurementLogBinding)bind(component, view, R.layout.list_view_item_analysis_measurement_log);
  }
}
