/*
 * Abstract binding of the support widget layout. It holds the layout's four views as final fields
 * and the two bindable variables, listener and view model, whose setters the implementation class
 * supplies. Every static inflate and bind method passes R.layout.widget_support to
 * ViewDataBinding, which goes through the module's mapper to build WidgetSupportBindingImpl. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.tortevo.mobile.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener;
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel;

public abstract class WidgetSupportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final MaterialCardView chatCard;

  @NonNull
  public final MaterialCardView requestSupportCard;

  @NonNull
  public final MaterialTextView supportTitle;

  /**
   * These fields are protected so that the implementation's setters can store the values the
   * getters here return.
   */
  @Bindable
  protected SupportWidgetActionsListener mListener;

  @Bindable
  protected SupportWidgetViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the four views are stored as passed,
   * so the caller must have found them in _root.
   */
  protected WidgetSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardsContainer, MaterialCardView chatCard, MaterialCardView requestSupportCard, MaterialTextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsContainer = cardsContainer;
    this.chatCard = chatCard;
    this.requestSupportCard = requestSupportCard;
    this.supportTitle = supportTitle;
  }
  public abstract void setListener(@Nullable SupportWidgetActionsListener listener);

  @Nullable
  public SupportWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SupportWidgetViewModel viewModel);

  @Nullable
  public SupportWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds binding.root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSupportBinding>inflateInternal(inflater, com.tortevo.mobile.support.R.layout.widget_support, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root is left unattached for the caller to place.
    return ViewDataBinding.<WidgetSupportBinding>inflateInternal(inflater, com.tortevo.mobile.support.R.layout.widget_support, null, false, component);
  }

  public static WidgetSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns WidgetSupportBinding for this layout; a root whose
    // tag does not match makes the mapper throw IllegalArgumentException.
    return (WidgetSupportBinding)bind(component, view, com.tortevo.mobile.support.R.layout.widget_support);
  }
}
