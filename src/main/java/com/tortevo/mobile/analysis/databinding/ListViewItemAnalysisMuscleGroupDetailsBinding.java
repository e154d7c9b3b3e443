/*
 * Supplies the inflate and bind factories for the list_view_item_analysis_muscle_group_details
 * layout, which exposes neither view fields nor bindable variables. All factories pass this layout
 * id to ViewDataBinding and return the concrete subclass it creates.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * With no fields, its only role is to give the layout a typed binding class for the factories.
 */
public abstract class ListViewItemAnalysisMuscleGroupDetailsBinding extends ViewDataBinding {


  /**
   * Forwards its three arguments to ViewDataBinding and keeps nothing.
   */
  protected ListViewItemAnalysisMuscleGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Picks up the default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static ListViewItemAnalysisMuscleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemAnalysisMuscleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMuscleGroupDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.list_view_item_analysis_muscle_group_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the root view goes.
   */
  @NonNull
  public static ListViewItemAnalysisMuscleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemAnalysisMuscleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMuscleGroupDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.list_view_item_analysis_muscle_group_details, null, false, component);
  }

  public static ListViewItemAnalysisMuscleGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id.
   */
  @Deprecated
  public static ListViewItemAnalysisMuscleGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewItemAnalysisMuscleGroupDetailsBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.list_view_item_analysis_muscle_group_details);
  }
}
