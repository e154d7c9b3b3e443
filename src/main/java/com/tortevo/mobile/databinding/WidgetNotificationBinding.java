/*
 * Holds the views of R.layout.widget_notification and the NotificationWidgetViewModel and
 * INotificationWidgetActionsListener bound to them. Its fields form two groups, notification and
 * request, each with a card, an icon, a title and a close button. The notification group adds date
 * and description text. inflate builds the tree and bind wraps an existing one, both through
 * ViewDataBinding. A concrete subclass implements the setters, and the getters return the
 * protected fields.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.notificationcenter.widget.listener.INotificationWidgetActionsListener;
import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel;

public abstract class WidgetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeNotificationButton;

  @NonNull
  public final ImageView closeRequestButton;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final MaterialTextView notificationDateText;

  @NonNull
  public final MaterialTextView notificationDescription;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final MaterialCardView requestCard;

  @NonNull
  public final ImageView requestIcon;

  @NonNull
  public final MaterialTextView requestTitle;

  @Bindable
  protected INotificationWidgetActionsListener mListener;

  @Bindable
  protected NotificationWidgetViewModel mViewModel;

  /**
   * Ten views are assigned by parameter name. The two cards share one type, the four text views
   * another and the four image views a third, so a swapped argument compiles but binds the wrong
   * view.
   */
  protected WidgetNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeNotificationButton, ImageView closeRequestButton, MaterialCardView notificationCard, MaterialTextView notificationDateText, MaterialTextView notificationDescription, ImageView notificationIcon, MaterialTextView notificationTitle, MaterialCardView requestCard, ImageView requestIcon, MaterialTextView requestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNotificationButton = closeNotificationButton;
    this.closeRequestButton = closeRequestButton;
    this.notificationCard = notificationCard;
    this.notificationDateText = notificationDateText;
    this.notificationDescription = notificationDescription;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.requestCard = requestCard;
    this.requestIcon = requestIcon;
    this.requestTitle = requestTitle;
  }
  public abstract void setListener(@Nullable INotificationWidgetActionsListener listener);

  @Nullable
  public INotificationWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NotificationWidgetViewModel viewModel);

  @Nullable
  public NotificationWidgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot has an effect only with a non-null root.
   */
  @NonNull
  public static WidgetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetNotificationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_notification, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<WidgetNotificationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.widget_notification.
   */
  public static WidgetNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the binding found for the view is of another class, while a
    // null result stays null.
    return (WidgetNotificationBinding)bind(component, view, com.tortevo.mobile.R.layout.widget_notification);
  }
}
