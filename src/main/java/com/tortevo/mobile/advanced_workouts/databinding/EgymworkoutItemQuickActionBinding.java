/*
 * Declares the typed handle for one quick-action item view: an icon ImageView and a name TextView,
 * plus a single bindable QuickActionsViewModel item whose setter a subclass implements. Static
 * inflate methods create a new tree and bind methods wrap an existing one. The overloads without a
 * component forward DataBindingUtil's default to the deprecated ones.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel;

public abstract class EgymworkoutItemQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quickActionIcon;

  @NonNull
  public final TextView quickActionName;

  /**
   * Read by getItem; the subclass's setItem writes it and sets its dirty bit, so writing the field
   * directly would not refresh the views.
   */
  @Bindable
  protected QuickActionsViewModel mItem;

  protected EgymworkoutItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quickActionIcon, TextView quickActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickActionIcon = quickActionIcon;
    this.quickActionName = quickActionName;
  }

  /**
   * In the shown subclass a null item leaves the icon and name as they were.
   */
  public abstract void setItem(@Nullable QuickActionsViewModel item);

  @Nullable
  public QuickActionsViewModel getItem() {
    return mItem;
  }

  /**
   * attachToRoot false with a parent lets the caller add the view later while still taking the
   * parent's layout parameters.
   */
  @NonNull
  public static EgymworkoutItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymworkoutItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgymworkoutItemQuickActionBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.egymworkout_item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static EgymworkoutItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymworkoutItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgymworkoutItemQuickActionBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.egymworkout_item_quick_action, null, false, component);
  }

  /**
   * Wraps an already inflated egymworkout_item_quick_action tree, using the default component.
   */
  public static EgymworkoutItemQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymworkoutItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (EgymworkoutItemQuickActionBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.egymworkout_item_quick_action);
  }
}
