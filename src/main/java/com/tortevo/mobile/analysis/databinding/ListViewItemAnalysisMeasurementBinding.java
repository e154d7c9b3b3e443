/*
 * Exposes the views of one measurement list row and two bindable inputs, a selection listener and
 * a MeasurementListItemVM. Every inflate and bind factory resolves to ViewDataBinding with
 * R.layout.list_view_item_analysis_measurement and returns the concrete subclass, which implements
 * the abstract setters and later pushes the inputs into the views. The included measurement-value
 * layout is held as its own binding and is linked to this one in the constructor.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ListViewItemAnalysisMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView interpretationTag;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView noDataLabel;

  @NonNull
  public final ImageView shevronUpdateTime;

  @NonNull
  public final MaterialTextView updateTime;

  /**
   * Binding of the included measurement-value layout; the subclass sets its view model from this
   * row's view model on each pass that rereads the view model.
   */
  @NonNull
  public final ViewMeasurementValueBinding value;

  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected MeasurementListItemVM mViewModel;

  /**
   * The local field count sizes the slots for observed fields; the subclass passes one, the slot
   * for the nested value binding.
   */
  protected ListViewItemAnalysisMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView interpretationTag, MaterialTextView label,
      MaterialTextView noDataLabel, ImageView shevronUpdateTime, MaterialTextView updateTime,
      ViewMeasurementValueBinding value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interpretationTag = interpretationTag;
    this.label = label;
    this.noDataLabel = noDataLabel;
    this.shevronUpdateTime = shevronUpdateTime;
    this.updateTime = updateTime;
    this.value = value;
    // Marks the nested value binding as contained in this binding, so the included layout is
    // linked to this row.
    setContainedBinding(this.value);
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; the getter below
   * returns the stored reference.
   */
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MeasurementListItemVM viewModel);

  @Nullable
  public MeasurementListItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the inflated root is added
   * to parent.
   */
  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMeasurementBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement, parent, attachToParent, component);
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and the caller must add it.
    return ViewDataBinding.<ListViewItemAnalysisMeasurementBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListViewItemAnalysisMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemAnalysisMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewItemAnalysisMeasurementBinding)bind(component, view, R.layout.list_view_item_analysis_measurement);
  }
}
