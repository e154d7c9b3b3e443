/*
 * Base binding for the checkin_history_tabbed_activity layout. Its static inflate and bind methods
 * all pass that one layout id to ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil's default component. It declares no views or variables of its own, so callers
 * get only what ViewDataBinding offers.
 */
package com.tortevo.mobile.checkin_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckinHistoryTabbedActivityBinding extends ViewDataBinding {


  /**
   * The local field count is how many observable fields the concrete subclass watches; it goes
   * straight to ViewDataBinding unchanged.
   */
  protected CheckinHistoryTabbedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CheckinHistoryTabbedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form, so every parented inflate reaches inflateInternal by one
    // route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinHistoryTabbedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into the given parent and returns the binding created
    // for the new root.
    return ViewDataBinding.<CheckinHistoryTabbedActivityBinding>inflateInternal(inflater, com.tortevo.mobile.checkin_history.R.layout.checkin_history_tabbed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinHistoryTabbedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinHistoryTabbedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root to a view tree itself.
    return ViewDataBinding.<CheckinHistoryTabbedActivityBinding>inflateInternal(inflater, com.tortevo.mobile.checkin_history.R.layout.checkin_history_tabbed_activity, null, false, component);
  }

  public static CheckinHistoryTabbedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckinHistoryTabbedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from this layout id.
    return (CheckinHistoryTabbedActivityBinding)bind(component, view, com.tortevo.mobile.checkin_history.R.layout.checkin_history_tabbed_activity);
  }
}
