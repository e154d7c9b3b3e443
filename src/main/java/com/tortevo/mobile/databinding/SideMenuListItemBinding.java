/*
 * Gives access to the side_menu_list_item layout's views and holds the SideMenuFeatureViewModel
 * set for it. Every inflate overload and both bind overloads end in ViewDataBinding with
 * R.layout.side_menu_list_item. inflate builds a new view tree, while bind wraps a view that was
 * already inflated from that layout. Storing the view model is left to a subclass's setViewModel,
 * and getViewModel reads mViewModel back.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;

public abstract class SideMenuListItemBinding extends ViewDataBinding {
  /**
   * Holds a ViewStub rather than a view: the icon exists only once the stub is inflated, and
   * getRoot() on the proxy stays null until then.
   */
  @NonNull
  public final ViewStubProxy icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected SideMenuFeatureViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated tree; _localFieldCount is how many
   * observable fields it watches.
   */
  protected SideMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
  /**
   * Abstract, so what storing the model triggers is decided by the implementing class.
   */
  public abstract void setViewModel(@Nullable SideMenuFeatureViewModel viewModel);

  @Nullable
  public SideMenuFeatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a null root leaves the layout's root
    // params unresolved against any parent.
    return ViewDataBinding.<SideMenuListItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<SideMenuListItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_list_item, null, false, component);
  }

  public static SideMenuListItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated side_menu_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (SideMenuListItemBinding)bind(component, view, com.tortevo.mobile.R.layout.side_menu_list_item);
  }
}
