/*
 * Abstract data binding for one row of the check-in report list. It holds a single bindable
 * CheckInReportsListItemViewModel and exposes no view fields. Static factories either inflate
 * R.layout.list_item_checkin_history_report or attach to an existing row view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on. The concrete subclass stores
 * the view model and schedules the rebind that writes the row's texts.
 */
package com.tortevo.mobile.checkin_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.checkin_history.R;
import com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListItemViewModel;

public abstract class ListItemCheckinHistoryReportBinding extends ViewDataBinding {
  /**
   * The subclass assigns this field in setViewModel. A null value leaves the row's texts empty
   * after the next bind.
   */
  @Bindable
  protected CheckInReportsListItemViewModel mViewModel;

  protected ListItemCheckinHistoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers set a new view model here when a list row is reused for another report, and the texts
   * update on the next bind.
   */
  public abstract void setViewModel(@Nullable CheckInReportsListItemViewModel viewModel);

  @Nullable
  public CheckInReportsListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the row with an optional parent; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ListItemCheckinHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckinHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemCheckinHistoryReportBinding>inflateInternal(inflater, R.layout.list_item_checkin_history_report, root, attachToRoot, bindingComponent);
  }

  /**
   * The returned row has no parent and is not attached to anything.
   */
  @NonNull
  public static ListItemCheckinHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckinHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemCheckinHistoryReportBinding>inflateInternal(inflater, R.layout.list_item_checkin_history_report, null, false, bindingComponent);
  }

  /**
   * The view must come from list_item_checkin_history_report for the cast below to succeed.
   */
  public static ListItemCheckinHistoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckinHistoryReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemCheckinHistoryReportBinding)bind(bindingComponent, view, R.layout.list_item_checkin_history_report);
  }
}
