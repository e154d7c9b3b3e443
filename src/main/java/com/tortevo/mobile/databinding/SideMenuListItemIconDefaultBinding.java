/*
 * Inflates or wraps the side_menu_list_item_icon_default layout, which exposes no views or
 * variables to callers. The inflate overloads create a new tree, and bind wraps one that already
 * exists. Every route ends in ViewDataBinding with R.layout.side_menu_list_item_icon_default,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SideMenuListItemIconDefaultBinding extends ViewDataBinding {


  /**
   * There are no view fields, so only the component, root and local field count pass through.
   */
  protected SideMenuListItemIconDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SideMenuListItemIconDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuListItemIconDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when it is non-null; attachToRoot true also adds the tree to
    // it.
    return ViewDataBinding.<SideMenuListItemIconDefaultBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_list_item_icon_default, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuListItemIconDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuListItemIconDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attach, so the caller places the returned root view.
    return ViewDataBinding.<SideMenuListItemIconDefaultBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_list_item_icon_default, null, false, component);
  }

  public static SideMenuListItemIconDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuListItemIconDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated side_menu_list_item_icon_default; the layout id
    // selects this class's implementation, so the cast holds.
    return (SideMenuListItemIconDefaultBinding)bind(component, view, com.tortevo.mobile.R.layout.side_menu_list_item_icon_default);
  }
}
