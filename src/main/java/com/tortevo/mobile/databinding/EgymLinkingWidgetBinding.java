/*
 * Exposes the egym_linking_widget layout as a typed binding with one TextView and one CardView. An
 * IEGymLinkingWidgetActionsListener and an EGymLinkingWidgetViewModel are its bindable variables.
 * Each inflate or bind overload without a component uses DataBindingUtil's default one and calls
 * the overload that takes it, which passes the layout id to ViewDataBinding. The concrete subclass
 * supplies the views through the constructor and implements the setters that fill the fields the
 * getters return.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.my_profile.widget.egym_linking.listeners.IEGymLinkingWidgetActionsListener;
import com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel;

public abstract class EgymLinkingWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView egymLinkButton;

  @NonNull
  public final CardView egymLinkingWidget;

  /**
   * Written by the subclass's setListener and returned by getListener; null before any set.
   */
  @Bindable
  protected IEGymLinkingWidgetActionsListener mListener;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null before any set.
   */
  @Bindable
  protected EGymLinkingWidgetViewModel mViewModel;

  /**
   * Both views come already looked up and are stored in final public fields.
   */
  protected EgymLinkingWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView egymLinkButton, CardView egymLinkingWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.egymLinkButton = egymLinkButton;
    this.egymLinkingWidget = egymLinkingWidget;
  }
  /**
   * Implementations keep the listener in mListener; null is allowed.
   */
  public abstract void setListener(@Nullable IEGymLinkingWidgetActionsListener listener);

  @Nullable
  public IEGymLinkingWidgetActionsListener getListener() {
    return mListener;
  }

  /**
   * Implementations keep the view model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable EGymLinkingWidgetViewModel viewModel);

  @Nullable
  public EGymLinkingWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EgymLinkingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymLinkingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<EgymLinkingWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_linking_widget, root, attachToRoot, component);
  }

  @NonNull
  public static EgymLinkingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymLinkingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached and must be added by the caller.
    return ViewDataBinding.<EgymLinkingWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_linking_widget, null, false, component);
  }

  public static EgymLinkingWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymLinkingWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind receives this class's layout id.
    return (EgymLinkingWidgetBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_linking_widget);
  }
}
