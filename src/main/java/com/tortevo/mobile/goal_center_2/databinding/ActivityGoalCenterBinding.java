/*
 * Exposes the goal center screen's pager, toolbar and tab strip as fields, plus a listener and an
 * untyped view model as bindable variables. Every static inflate and bind overload ends in the
 * base class's inflateInternal or bind with this layout's id. The overloads without a component
 * pass DataBindingUtil's default one. The setters are abstract, so the concrete binding decides
 * how a new value is stored and rebound.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter.GoalCenterActionsListener;

public abstract class ActivityGoalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout viewTabsStrip;

  @Bindable
  protected GoalCenterActionsListener mListener;

  /**
   * Typed as Object, so any value can be set and callers must cast what getViewModel returns.
   */
  @Bindable
  protected Object mViewModel;

  protected ActivityGoalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager,
      Toolbar toolbar, TabLayout viewTabsStrip) {
    // _localFieldCount tells the base class how many observable fields it tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.toolbar = toolbar;
    this.viewTabsStrip = viewTabsStrip;
  }
  public abstract void setListener(@Nullable GoalCenterActionsListener listener);

  @Nullable
  public GoalCenterActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalCenterBinding>inflateInternal(inflater, com.tortevo.mobile.goal_center_2.R.layout.activity_goal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalCenterBinding>inflateInternal(inflater, com.tortevo.mobile.goal_center_2.R.layout.activity_goal_center, null, false, component);
  }

  public static ActivityGoalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. A view with a wrong tag makes
    // the mapper throw first, and a view with no tag throws a RuntimeException.
    return (ActivityGoalCenterBinding)bind(component, view, com.tortevo.mobile.goal_center_2.R.layout.activity_goal_center);
  }
}
