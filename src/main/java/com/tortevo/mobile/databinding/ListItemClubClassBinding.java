/*
 * Binding base for the list_item_club_class row. It holds the tvClassName TextView and two
 * bindable variables, an OnSelectedListener and a ClubActivityViewModel. Instances come from the
 * static inflate or bind methods, and each of them passes this layout's resource id to the base
 * ViewDataBinding. Callers then hand the variables to the abstract setters, which a subclass
 * implements, while the getters only read the protected fields back.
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
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.groupx.fragment.activity.viewmodel.ClubActivityViewModel;

public abstract class ListItemClubClassBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so for the binding's lifetime it refers to the TextView
   * passed in at construction.
   */
  @NonNull
  public final TextView tvClassName;

  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected ClubActivityViewModel mViewModel;

  protected ListItemClubClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassName = tvClassName;
  }
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClubActivityViewModel viewModel);

  @Nullable
  public ClubActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemClubClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, a non-null root still
    // supplies layout parameters for the inflated root element.
    return ViewDataBinding.<ListItemClubClassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_class, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClubClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so LayoutInflater drops any layout_*
    // attributes on the layout's root view.
    return ViewDataBinding.<ListItemClubClassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_class, null, false, component);
  }

  public static ListItemClubClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClubClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated list_item_club_class; the cast narrows the base bind
    // result to this type.
    return (ListItemClubClassBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_club_class);
  }
}
