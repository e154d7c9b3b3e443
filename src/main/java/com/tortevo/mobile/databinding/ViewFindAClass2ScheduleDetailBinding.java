/*
 * Declares the binding type for the view_find_a_class2_schedule_detail layout and offers static
 * methods that inflate the layout or bind an existing view from it. The overloads without a
 * component fetch DataBindingUtil's default component and defer to the deprecated overloads, so
 * every route reaches ViewDataBinding with the same layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFindAClass2ScheduleDetailBinding extends ViewDataBinding {


  /**
   * Forwards all three arguments to ViewDataBinding; the count of observable fields comes from the
   * subclass.
   */
  protected ViewFindAClass2ScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ViewFindAClass2ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindAClass2ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_find_a_class2_schedule_detail under root, attaching only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ViewFindAClass2ScheduleDetailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFindAClass2ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindAClass2ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFindAClass2ScheduleDetailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_schedule_detail, null, false, component);
  }

  public static ViewFindAClass2ScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFindAClass2ScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_find_a_class2_schedule_detail layout; the result for
    // that layout id is cast to this type.
    return (ViewFindAClass2ScheduleDetailBinding)bind(component, view, com.tortevo.mobile.R.layout.view_find_a_class2_schedule_detail);
  }
}
