/*
 * Binds a row that shows one text label. Its only bindable input, named viewModel, is a plain
 * String rather than a view-model object. Every inflate and bind factory resolves to
 * ViewDataBinding with R.layout.list_view_item_analysis_measurements_label and returns the
 * concrete subclass, which implements setViewModel and writes the string into the root text view.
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

import com.tortevo.mobile.analysis.R;

public abstract class ListViewItemAnalysisMeasurementsLabelBinding extends ViewDataBinding {
  /**
   * Held as given, possibly null; the getter returns it unchanged.
   */
  @Bindable
  protected String mViewModel;

  /**
   * No views are exposed as fields here; the layout's single bound view is held by the subclass.
   */
  protected ListViewItemAnalysisMeasurementsLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the text, mark it dirty and request a rebind, so the view changes only
   * in the next pass.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementsLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementsLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMeasurementsLabelBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurements_label, parent, attachToParent, component);
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementsLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListViewItemAnalysisMeasurementsLabelBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached for the caller to add.
    return ViewDataBinding.<ListViewItemAnalysisMeasurementsLabelBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurements_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListViewItemAnalysisMeasurementsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemAnalysisMeasurementsLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewItemAnalysisMeasurementsLabelBinding)bind(component, view, R.layout.list_view_item_analysis_measurements_label);
  }
}
