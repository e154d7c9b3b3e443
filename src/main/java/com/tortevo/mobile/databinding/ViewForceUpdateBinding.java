/*
 * Declares the binding for the view_force_update layout, exposing the update button and icon views
 * and holding a bindable force update action listener. A subclass passes both views into the
 * constructor and implements setListener, while the static inflate and bind overloads build a
 * binding from the layout or attach one to an existing view. The overloads without a component
 * take DataBindingUtil's default component and defer to the deprecated overloads, which hand this
 * layout's id to ViewDataBinding.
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
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.force_update.view.listeners.IForceUpdateActionsListener;

public abstract class ViewForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton forceUpdateAppBtn;

  @NonNull
  public final ImageView forceUpdateIcon;

  @Bindable
  protected IForceUpdateActionsListener mListener;

  /**
   * Stores the two views in the field order the parameters give; _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected ViewForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton forceUpdateAppBtn, ImageView forceUpdateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpdateAppBtn = forceUpdateAppBtn;
    this.forceUpdateIcon = forceUpdateIcon;
  }
  /**
   * The concrete subclass implements this and decides how the listener is held and used by the
   * layout.
   */
  public abstract void setListener(@Nullable IForceUpdateActionsListener listener);

  @Nullable
  public IForceUpdateActionsListener getListener() {
    // Returns null when no listener has been assigned.
    return mListener;
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_force_update under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ViewForceUpdateBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must put the returned root view
    // into the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewForceUpdateBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_force_update, null, false, component);
  }

  public static ViewForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated view_force_update layout; the binding found for
    // that layout id is cast to this type.
    return (ViewForceUpdateBinding)bind(component, view, com.tortevo.mobile.R.layout.view_force_update);
  }
}
