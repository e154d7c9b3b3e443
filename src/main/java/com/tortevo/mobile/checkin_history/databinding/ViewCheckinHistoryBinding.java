/*
 * Base binding for view_checkin_history. It exposes three id-mapped views: a calendar
 * RecyclerView, a BarChart and a second RecyclerView. It also exposes two bindable variables, an
 * action listener and a view model. The concrete subclass implements both setters, and the getters
 * return the stored protected fields. The inflate and bind overloads pass this layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryActionListener;
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel;

public abstract class ViewCheckinHistoryBinding extends ViewDataBinding {
  /**
   * From the calendar id, set once by the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView calendar;

  /**
   * The chart view from the chart id; this binding only holds it, so callers must fill it
   * themselves.
   */
  @NonNull
  public final BarChart chart;

  /**
   * From the recycler id; like the other two view fields, it is final and set in the constructor.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stored by the subclass setter and read by the arrow click handlers each time they fire.
   */
  @Bindable
  protected CheckInHistoryActionListener mListener;

  /**
   * Supplies every bound label, color and visibility; while null, the subclass applies nothing
   * from it.
   */
  @Bindable
  protected CheckInHistoryViewModel mViewModel;

  /**
   * The subclass passes the views at its bindings slots 1, 2 and 3 in this order.
   */
  protected ViewCheckinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView calendar, BarChart chart, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.chart = chart;
    this.recycler = recycler;
  }
  /**
   * The implementation stores the listener, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setListener(@Nullable CheckInHistoryActionListener listener);

  @Nullable
  public CheckInHistoryActionListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CheckInHistoryViewModel viewModel);

  @Nullable
  public CheckInHistoryViewModel getViewModel() {
    // Returns the last value stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ViewCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewCheckinHistoryBinding>inflateInternal(inflater, com.tortevo.mobile.checkin_history.R.layout.view_checkin_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root; the caller must insert it into a view tree.
    return ViewDataBinding.<ViewCheckinHistoryBinding>inflateInternal(inflater, com.tortevo.mobile.checkin_history.R.layout.view_checkin_history, null, false, component);
  }

  public static ViewCheckinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckinHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_checkin_history.
    return (ViewCheckinHistoryBinding)bind(component, view, com.tortevo.mobile.checkin_history.R.layout.view_checkin_history);
  }
}
