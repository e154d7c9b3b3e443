/*
 * Gives typed access to the views of the view_notification_center_list layout and holds its two
 * binding variables, an action listener and a screen view model. Callers get an instance from one
 * of the inflate overloads, or from bind on a root view that already exists. Each path ends in the
 * Android data binding library, which builds the concrete subclass and passes the views to the
 * constructor. The subclass implements both abstract setters and decides how the variables reach
 * the views. The getters here only read the protected fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.notificationcenter.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.viewmodel.NotificationScreenViewModel;

public abstract class ViewNotificationCenterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView requestDesc;

  @NonNull
  public final ConstraintLayout requestHeader;

  @NonNull
  public final ImageView requestIcon;

  @NonNull
  public final MaterialTextView requestTitle;

  @NonNull
  public final LinearLayout requestView;

  @Bindable
  protected INotificationCenterActionListener mListener;

  @Bindable
  protected NotificationScreenViewModel mViewModel;

  /**
   * Being protected on an abstract class, this runs only through a subclass. Each view reference
   * is stored once, so the public view fields stay fixed for the life of the binding while the
   * variables change.
   */
  protected ViewNotificationCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dataView, LinearLayout emptyView, RecyclerView list, MaterialTextView requestDesc, ConstraintLayout requestHeader, ImageView requestIcon, MaterialTextView requestTitle, LinearLayout requestView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.emptyView = emptyView;
    this.list = list;
    this.requestDesc = requestDesc;
    this.requestHeader = requestHeader;
    this.requestIcon = requestIcon;
    this.requestTitle = requestTitle;
    this.requestView = requestView;
  }
  /**
   * Abstract, so storing the listener in mListener and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setListener(@Nullable INotificationCenterActionListener listener);

  @Nullable
  public INotificationCenterActionListener getListener() {
    // Returns the field as it stands, with no checks, so it may be null.
    return mListener;
  }

  public abstract void setViewModel(@Nullable NotificationScreenViewModel viewModel);

  @Nullable
  public NotificationScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one, then
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true, the inflated tree is added to that root.
    return ViewDataBinding.<ViewNotificationCenterListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_notification_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewNotificationCenterListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_notification_center_list, null, false, component);
  }

  public static ViewNotificationCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated view_notification_center_list layout. The
    // cast relies on the library returning this binding type for that layout id.
    return (ViewNotificationCenterListBinding)bind(component, view, com.tortevo.mobile.R.layout.view_notification_center_list);
  }
}
