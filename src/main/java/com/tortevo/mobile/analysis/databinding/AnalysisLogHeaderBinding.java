/*
 * Gives typed entry points to the analysis_log_header layout, which declares no view fields or
 * variables here. The inflate overloads create the view tree and its binding, and the bind
 * overloads attach a binding to an already inflated view. The non-deprecated forms only add
 * DataBindingUtil's default component and forward.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnalysisLogHeaderBinding extends ViewDataBinding {


  /**
   * Hands the observable field count to ViewDataBinding; the implementation passes 0.
   */
  protected AnalysisLogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static AnalysisLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<AnalysisLogHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_log_header, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AnalysisLogHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_log_header, null, false, component);
  }

  public static AnalysisLogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisLogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (AnalysisLogHeaderBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_log_header);
  }
}
