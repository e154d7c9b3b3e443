/*
 * Abstract data-binding class for the list_item_find_a_class2_schedule layout. It holds typed
 * references to three of the layout's views and two bindable variables: an item-actions listener
 * and an item view model. The static inflate overloads build the view tree from the layout
 * resource, and the bind overloads attach to a view already inflated from it; every path ends in
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters just return the stored fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ScheduleListItemActionsListener;
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ScheduleListItemVM;

public abstract class ListItemFindAClass2ScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView homeClubName;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView shevron;

  @Bindable
  protected IFindAClass2ScheduleListItemActionsListener mListener;

  @Bindable
  protected FindAClass2ScheduleListItemVM mViewModel;

  /**
   * A subclass calls this after it has located the views; _localFieldCount is the number of
   * observable fields that subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected ListItemFindAClass2ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView homeClubName, ImageView iconBackground, ImageView shevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeClubName = homeClubName;
    this.iconBackground = iconBackground;
    this.shevron = shevron;
  }
  public abstract void setListener(@Nullable IFindAClass2ScheduleListItemActionsListener listener);

  @Nullable
  public IFindAClass2ScheduleListItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable FindAClass2ScheduleListItemVM viewModel);

  @Nullable
  public FindAClass2ScheduleListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemFindAClass2ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFindAClass2ScheduleBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFindAClass2ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFindAClass2ScheduleBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_schedule, null, false, component);
  }

  public static ListItemFindAClass2ScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFindAClass2ScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding checks the view's layout tag before binding, so a view not inflated from
    // this layout throws instead of being bound.
    return (ListItemFindAClass2ScheduleBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_find_a_class2_schedule);
  }
}
