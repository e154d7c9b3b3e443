/*
 * Abstract data-binding class for list_item_purchase_package. It exposes no views and no
 * variables, so its only members are the ways to get a binding. The inflate overloads build a new
 * tree from the layout resource, and the bind overloads wrap a view already inflated from it, each
 * going through ViewDataBinding. Forms without a component argument pass DataBindingUtil's default
 * component.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPurchasePackageBinding extends ViewDataBinding {


  /**
   * Has no view parameters since none of the layout's views is kept as a field.
   */
  protected ListItemPurchasePackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ListItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // tree stays detached.
    return ViewDataBinding.<ListItemPurchasePackageBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_purchase_package, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPurchasePackageBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_purchase_package, null, false, component);
  }

  public static ListItemPurchasePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPurchasePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag does not belong to this layout.
    return (ListItemPurchasePackageBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_purchase_package);
  }
}
