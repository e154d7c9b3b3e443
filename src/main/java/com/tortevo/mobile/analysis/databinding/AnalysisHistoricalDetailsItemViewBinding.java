/*
 * Gives typed entry points to the analysis_historical_details_item_view layout, which declares no
 * view fields or variables here. The inflate overloads create the view tree and its binding, and
 * the bind overloads attach a binding to a view already inflated from the layout. The
 * non-deprecated forms only add DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnalysisHistoricalDetailsItemViewBinding extends ViewDataBinding {


  /**
   * Hands the observable field count to ViewDataBinding; the implementation passes 0.
   */
  protected AnalysisHistoricalDetailsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static AnalysisHistoricalDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisHistoricalDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<AnalysisHistoricalDetailsItemViewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_historical_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisHistoricalDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisHistoricalDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AnalysisHistoricalDetailsItemViewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_historical_details_item_view, null, false, component);
  }

  public static AnalysisHistoricalDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisHistoricalDetailsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (AnalysisHistoricalDetailsItemViewBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_historical_details_item_view);
  }
}
