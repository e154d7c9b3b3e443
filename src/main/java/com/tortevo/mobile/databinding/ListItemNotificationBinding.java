/*
 * Abstract data-binding class for list_item_notification. It holds typed references to six views
 * (a container, two images and three text views) and two bindable variables: an item listener and
 * a notification view model. The inflate overloads create the tree from the layout resource, and
 * the bind overloads wrap a view already inflated from it, all through ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil's default component. A concrete subclass
 * implements the setters and decides how each new value reaches the views; the getters only read
 * the stored fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.notificationcenter.listeners.INotificationCenterItemListener;
import com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTimestamp;

  @NonNull
  public final TextView notificationTitle;

  @Bindable
  protected INotificationCenterItemListener mListener;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Six positional view arguments, three of them TextView and two ImageView, so their order must
   * match the subclass's call or the fields silently point at the wrong views.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ConstraintLayout notificationContainer, ImageView notificationIcon, TextView notificationMessage, TextView notificationTimestamp, TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationTimestamp = notificationTimestamp;
    this.notificationTitle = notificationTitle;
  }
  public abstract void setListener(@Nullable INotificationCenterItemListener listener);

  @Nullable
  public INotificationCenterItemListener getListener() {
    return mListener;
  }

  /**
   * Abstract: the subclass decides how a new view model is stored and pushed to the views; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type; inflateInternal inflates the layout
    // through DataBindingUtil with the given component.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_notification, null, false, component);
  }

  /**
   * Shortcut for the two-argument bind, using the default component.
   */
  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNotificationBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_notification);
  }
}
