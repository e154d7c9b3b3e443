/*
 * Typed handle for the activity_notification_preview layout. It exposes the go-to-app button, an
 * icon, three text views for title, text and date, and a nested ToolbarWithLogoBinding for the
 * toolbar part of the layout. Two bindable variables, a listener and a view model, are declared
 * here; their setters are abstract, so storing them and rebinding belong to a subclass, and the
 * getters return the fields as they stand. The constructor stores views already resolved from the
 * inflated tree. The static inflate and bind overloads create or find the binding for this layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener;
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel;

public abstract class ActivityNotificationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 btnGoToAppFromNotificationPreviewScreen;

  @NonNull
  public final ImageView iconNotificationPreview;

  /**
   * A binding object rather than a view: the toolbar part of the layout gets its own binding,
   * reached through this field.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbarWithLogoLayout;

  /**
   * The date, body and title text views are held apart so each can be written independently.
   */
  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTitle;

  @Bindable
  protected INotificationPreviewActionListener mListener;

  /**
   * Holds the view model the layout reads; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected NotificationPreviewViewModel mViewModel;

  /**
   * The six views and the nested binding are assigned once, so a binding stays tied to one
   * hierarchy.
   */
  protected ActivityNotificationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 btnGoToAppFromNotificationPreviewScreen, ImageView iconNotificationPreview, ToolbarWithLogoBinding toolbarWithLogoLayout, TextView tvNotificationDate, TextView tvNotificationText, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToAppFromNotificationPreviewScreen = btnGoToAppFromNotificationPreviewScreen;
    this.iconNotificationPreview = iconNotificationPreview;
    this.toolbarWithLogoLayout = toolbarWithLogoLayout;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTitle = tvNotificationTitle;
  }
  /**
   * Abstract: a subclass stores the listener and reacts to it; null is allowed.
   */
  public abstract void setListener(@Nullable INotificationPreviewActionListener listener);

  @Nullable
  public INotificationPreviewActionListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; a null view model is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable NotificationPreviewViewModel viewModel);

  @Nullable
  public NotificationPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_notification_preview into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout id.
    return ViewDataBinding.<ActivityNotificationPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_notification_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree; the caller must add getRoot() to
    // a parent.
    return ViewDataBinding.<ActivityNotificationPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_notification_preview, null, false, component);
  }

  public static ActivityNotificationPreviewBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads, for a view that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_notification_preview.
    return (ActivityNotificationPreviewBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_notification_preview);
  }
}
