/*
 * Binding base for the list_item_club_rate_reason_v2 layout, which exposes no views and no
 * variables, so the binding only carries the root view through ViewDataBinding. The static inflate
 * and bind overloads all pass this layout's resource id to the base class, using DataBindingUtil's
 * default component when none is given.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemClubRateReasonV2Binding extends ViewDataBinding {


  /**
   * Passes the component, the root and the count of observed local fields straight to the base;
   * nothing else is stored.
   */
  protected ListItemClubRateReasonV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ListItemClubRateReasonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubRateReasonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With false, root still
    // supplies layout parameters for the row's root element.
    return ViewDataBinding.<ListItemClubRateReasonV2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_rate_reason_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClubRateReasonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubRateReasonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached and its root layout_*
    // attributes are ignored.
    return ViewDataBinding.<ListItemClubRateReasonV2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_rate_reason_v2, null, false, component);
  }

  public static ListItemClubRateReasonV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClubRateReasonV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated list_item_club_rate_reason_v2; the base result is
    // cast to this type.
    return (ListItemClubRateReasonV2Binding)bind(component, view, com.tortevo.mobile.R.layout.list_item_club_rate_reason_v2);
  }
}
