/*
 * Abstract binding for the analysis_details_activity layout, with no view fields and no bindable
 * variables, only factories. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which inflates or binds against this layout id.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnalysisDetailsActivityBinding extends ViewDataBinding {


  /**
   * Takes the local field count from the implementing class and passes it straight to
   * ViewDataBinding.
   */
  protected AnalysisDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static AnalysisDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root joins root; with false, root only supplies layout
    // parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisDetailsActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<AnalysisDetailsActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_details_activity, null, false, component);
  }

  public static AnalysisDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from analysis_details_activity.
    return (AnalysisDetailsActivityBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_details_activity);
  }
}
