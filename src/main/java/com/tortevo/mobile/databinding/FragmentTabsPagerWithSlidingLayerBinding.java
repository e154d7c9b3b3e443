/*
 * Gives typed access to the fragment_tabs_pager_with_sliding_layer layout, exposing its ViewPager,
 * its loading ProgressBar and its TabLayout strip. It declares no bindable variables, so callers
 * work with the views directly. The inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads wrap a view that is already inflated. Forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsPagerWithSlidingLayerBinding extends ViewDataBinding {
  /**
   * All three view fields are final and are assigned once, from the constructor's arguments.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * The loading indicator; this class never changes its visibility, so that is left to callers.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TabLayout viewTabsStrip;


  /**
   * The subclass passes the pager, progress bar and tab strip it found in the inflated tree, and
   * they are stored as given.
   */
  protected FragmentTabsPagerWithSlidingLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, ProgressBar pbLoading, TabLayout viewTabsStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pbLoading = pbLoading;
    this.viewTabsStrip = viewTabsStrip;
  }

  /**
   * attachToRoot true adds the inflated view to root; a null root is accepted.
   */
  @NonNull
  public static FragmentTabsPagerWithSlidingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsPagerWithSlidingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsPagerWithSlidingLayerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_tabs_pager_with_sliding_layer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentTabsPagerWithSlidingLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsPagerWithSlidingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsPagerWithSlidingLayerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_tabs_pager_with_sliding_layer, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tabs_pager_with_sliding_layer, with the default
   * component.
   */
  public static FragmentTabsPagerWithSlidingLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsPagerWithSlidingLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup resolving to this layout's binding type.
    return (FragmentTabsPagerWithSlidingLayerBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_tabs_pager_with_sliding_layer);
  }
}
