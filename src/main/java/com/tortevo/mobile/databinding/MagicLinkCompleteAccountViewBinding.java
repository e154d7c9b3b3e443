/*
 * Creates bindings for magic_link_complete_account_view, either by inflating the layout or by
 * wrapping an already-inflated view. Each inflate overload funnels into inflateInternal with this
 * layout id, and each bind overload funnels into ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The class declares no views or variables.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MagicLinkCompleteAccountViewBinding extends ViewDataBinding {


  /**
   * MagicLinkCompleteAccountViewBindingImpl passes 0 here because it watches no observable fields.
   */
  protected MagicLinkCompleteAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MagicLinkCompleteAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide component from DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicLinkCompleteAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<MagicLinkCompleteAccountViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.magic_link_complete_account_view, root, attachToRoot, component);
  }

  @NonNull
  public static MagicLinkCompleteAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicLinkCompleteAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<MagicLinkCompleteAccountViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.magic_link_complete_account_view, null, false, component);
  }

  public static MagicLinkCompleteAccountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicLinkCompleteAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id decides which binding
    // ViewDataBinding.bind builds.
    return (MagicLinkCompleteAccountViewBinding)bind(component, view, com.tortevo.mobile.R.layout.magic_link_complete_account_view);
  }
}
