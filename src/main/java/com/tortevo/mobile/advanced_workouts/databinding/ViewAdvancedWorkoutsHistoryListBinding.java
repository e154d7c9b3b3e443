/*
 * Declares the binding for the workouts history list layout. It holds six view references, two
 * bindable variables (an actions listener and a view model), and static helpers that either
 * inflate the layout or attach to a view already inflated from it. The setters are abstract: the
 * Impl subclass stores the value, marks it dirty and schedules a rebind, while the getters here
 * only return the stored field. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener;
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel;

public abstract class ViewAdvancedWorkoutsHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View refresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass reads this field each time a view is tapped, so a listener set later takes effect
   * without another bind; while it is null, taps do nothing.
   */
  @Bindable
  protected IAdvancedWorkoutsHistoryListActionsListener mListener;

  /**
   * Supplies the selected period mode, the period title and whether the next period can be chosen;
   * these values are read only when a rebind runs.
   */
  @Bindable
  protected AdvancedWorkoutsHistoryListViewModel mViewModel;

  protected ViewAdvancedWorkoutsHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, View errorView, View progress, RecyclerView recyclerView, View refresh, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
  public abstract void setListener(@Nullable IAdvancedWorkoutsHistoryListActionsListener listener);

  @Nullable
  public IAdvancedWorkoutsHistoryListActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AdvancedWorkoutsHistoryListViewModel viewModel);

  @Nullable
  public AdvancedWorkoutsHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdvancedWorkoutsHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdvancedWorkoutsHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters. The overloads without a root always pass null and false.
    return ViewDataBinding.<ViewAdvancedWorkoutsHistoryListBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.view_advanced_workouts_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdvancedWorkoutsHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdvancedWorkoutsHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvancedWorkoutsHistoryListBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.view_advanced_workouts_history_list, null, false, component);
  }

  public static ViewAdvancedWorkoutsHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdvancedWorkoutsHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_advanced_workouts_history_list, which the base
    // bind identifies by the layout id passed here.
    return (ViewAdvancedWorkoutsHistoryListBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.view_advanced_workouts_history_list);
  }
}
