/*
 * Gives typed access to the four named views of view_locked_features: a toolbar holding a back
 * button and a title, and a FrameLayout container. It declares no bindable variables, so callers
 * use it only to reach views and to inflate or bind the layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLockedFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * This binding puts nothing into this FrameLayout; any child it shows is added by other code.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * A plain TextView, unlike the MaterialTextView titles in other layouts of this package.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;


  /**
   * Stores the four views in parameter order. The subclass passes them after mapping them from the
   * inflated root.
   */
  protected ViewLockedFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout flFragmentContainer, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.flFragmentContainer = flFragmentContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  @Deprecated
  public static ViewLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLockedFeaturesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_locked_features, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so layout parameters come from the layout's own defaults.
   */
  @NonNull
  @Deprecated
  public static ViewLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLockedFeaturesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_locked_features, null, false, component);
  }

  /**
   * The view must come from view_locked_features, because the lookup below uses that id.
   */
  public static ViewLockedFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLockedFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLockedFeaturesBinding)bind(component, view, com.tortevo.mobile.R.layout.view_locked_features);
  }
}
