/*
 * Holds the views of R.layout.widget_guest_pass and the GuestPassWidgetViewModel and
 * GuestPassWidgetActionsListener bound to them. It follows the same pattern as the default widget
 * bindings but has its own listener and view model types. inflate creates the view tree from the
 * layout, and bind wraps one already inflated, both through ViewDataBinding. A concrete subclass
 * implements the two setters, while the getters read the protected fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener;
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel;

public abstract class WidgetGuestPassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView action;

  @NonNull
  public final ImageView actionChevron;

  @NonNull
  public final ImageView brandIcon;

  /**
   * A ConstraintLayout Group, so showing or hiding it changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView referrerIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Typed as GuestPassWidgetActionsListener rather than the default widget listener, so a
   * DefaultWidgetActionsListener cannot be passed to setListener here.
   */
  @Bindable
  protected GuestPassWidgetActionsListener mListener;

  @Bindable
  protected GuestPassWidgetViewModel mViewModel;

  /**
   * Seven views are stored by parameter name. action and title are both MaterialTextView, and
   * actionChevron, brandIcon and referrerIcon are all ImageView, so only the argument order keeps
   * each field pointing at the right view.
   */
  protected WidgetGuestPassBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView action, ImageView actionChevron, ImageView brandIcon, Group content, ProgressBar progress, ImageView referrerIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionChevron = actionChevron;
    this.brandIcon = brandIcon;
    this.content = content;
    this.progress = progress;
    this.referrerIcon = referrerIcon;
    this.title = title;
  }
  public abstract void setListener(@Nullable GuestPassWidgetActionsListener listener);

  @Nullable
  public GuestPassWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GuestPassWidgetViewModel viewModel);

  @Nullable
  public GuestPassWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the three-argument overload reaches it by supplying the default
    // component.
    return ViewDataBinding.<WidgetGuestPassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_guest_pass, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetGuestPassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_guest_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.widget_guest_pass without inflating again.
   */
  public static WidgetGuestPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGuestPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetGuestPassBinding)bind(component, view, com.tortevo.mobile.R.layout.widget_guest_pass);
  }
}
