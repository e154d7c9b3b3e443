/*
 * Typed handle for fragment_workouts_list that gives direct access to its eight views: the filter
 * spinner, the list and its empty-state views, the placeholder, and the tab strip with its
 * container. Creation flows through the static inflate and bind overloads, which resolve this
 * layout id through the library and fill the fields via the constructor. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWorkoutsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyViewContainer;

  @NonNull
  public final Spinner filterSelector;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TabLayout viewTabsStrip;


  /**
   * All eight references are set once here and never change; the non-null annotations mean the
   * implementing class must pass a real view for each parameter.
   */
  protected FragmentWorkoutsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyViewContainer, Spinner filterSelector, ListView list, TextView listEmptyView, ImageView noDataImage, LinearLayout placeholder, LinearLayout tabsContainer, TabLayout viewTabsStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewContainer = emptyViewContainer;
    this.filterSelector = filterSelector;
    this.list = list;
    this.listEmptyView = listEmptyView;
    this.noDataImage = noDataImage;
    this.placeholder = placeholder;
    this.tabsContainer = tabsContainer;
    this.viewTabsStrip = viewTabsStrip;
  }

  @NonNull
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way, root, if given,
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWorkoutsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_workouts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentWorkoutsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_workouts_list, null, false, component);
  }

  public static FragmentWorkoutsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast holds only for a view inflated from
    // fragment_workouts_list.
    return (FragmentWorkoutsListBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_workouts_list);
  }
}
