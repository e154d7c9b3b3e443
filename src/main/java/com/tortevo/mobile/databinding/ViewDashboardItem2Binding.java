/*
 * Declares the binding type for view_dashboard_item2, holding its four views and two bindable view
 * models. Callers get an instance from inflate or bind, then hand in a StatsViewModel and a
 * Feature2ViewModel through the abstract setters, which a concrete subclass implements. The
 * getters read back the protected fields those setters fill. Inflate and bind overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.tortevo.mobile.dashboard.content.view.StatsViewModel;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;

public abstract class ViewDashboardItem2Binding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the icon view exists only once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy icon;

  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final TextView stat;

  @NonNull
  public final TextView text;

  @Bindable
  protected StatsViewModel mStatsViewModel;

  @Bindable
  protected Feature2ViewModel mViewModel;

  /**
   * The subclass passes in the views it found while mapping the layout, and each is stored in a
   * public final field.
   */
  protected ViewDashboardItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy icon, FrameLayout iconGroup, TextView stat, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconGroup = iconGroup;
    this.stat = stat;
    this.text = text;
  }
  public abstract void setStatsViewModel(@Nullable StatsViewModel statsViewModel);

  @Nullable
  public StatsViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  /**
   * Implemented by the subclass, which decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable Feature2ViewModel viewModel);

  @Nullable
  public Feature2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding attached to the new
    // tree.
    return ViewDataBinding.<ViewDashboardItem2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardItem2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard_item2, null, false, component);
  }

  public static ViewDashboardItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboardItem2Binding)bind(component, view, com.tortevo.mobile.R.layout.view_dashboard_item2);
  }
}
