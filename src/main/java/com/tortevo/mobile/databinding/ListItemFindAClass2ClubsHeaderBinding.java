/*
 * Binding base for the list_item_find_a_class2_clubs_header layout. It declares no view fields and
 * no bindable variables, so beyond the root it offers nothing to set. Every inflate and bind
 * overload hands this layout's resource id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed explicitly.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFindAClass2ClubsHeaderBinding extends ViewDataBinding {


  /**
   * Forwards the component, the root view and the observed field count to the base without storing
   * anything itself.
   */
  protected ListItemFindAClass2ClubsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ListItemFindAClass2ClubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ClubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated root element its layout
    // parameters; true also adds it to root.
    return ViewDataBinding.<ListItemFindAClass2ClubsHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_clubs_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFindAClass2ClubsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ClubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the header's root layout_* attributes from the XML are
    // dropped.
    return ViewDataBinding.<ListItemFindAClass2ClubsHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_clubs_header, null, false, component);
  }

  public static ListItemFindAClass2ClubsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFindAClass2ClubsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated list_item_find_a_class2_clubs_header; the base bind result
    // is cast to this type.
    return (ListItemFindAClass2ClubsHeaderBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_find_a_class2_clubs_header);
  }
}
