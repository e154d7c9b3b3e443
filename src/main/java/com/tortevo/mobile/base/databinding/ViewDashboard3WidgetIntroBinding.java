/*
 * Declares the typed binding for the dashboard widget intro layout. It holds two bindable
 * variables, a listener of any type and the intro view model, plus static factories. Each inflate
 * overload fills in the default binding component and ends in inflateInternal with this layout's
 * id. bind casts the result of binding an already inflated view. The setters are abstract, so the
 * implementation decides how a change schedules a rebind.
 */
package com.tortevo.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel;

public abstract class ViewDashboard3WidgetIntroBinding extends ViewDataBinding {

  /**
   * Kept as a plain Object, so a listener of any type can be bound.
   */
  @Bindable
  protected Object mListener;

  @Bindable
  protected Dashboard3WidgetIntroViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ViewDashboard3WidgetIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable Dashboard3WidgetIntroViewModel viewModel);

  @Nullable
  public Dashboard3WidgetIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboard3WidgetIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard3WidgetIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboard3WidgetIntroBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_dashboard3_widget_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboard3WidgetIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard3WidgetIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<ViewDashboard3WidgetIntroBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_dashboard3_widget_intro, null, false, component);
  }

  public static ViewDashboard3WidgetIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboard3WidgetIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be this layout's expected tag. Otherwise the mapper throws while looking
    // up the binding.
    return (ViewDashboard3WidgetIntroBinding)bind(component, view, com.tortevo.mobile.base.R.layout.view_dashboard3_widget_intro);
  }
}
