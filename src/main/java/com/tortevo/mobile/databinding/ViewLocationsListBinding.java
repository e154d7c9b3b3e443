/*
 * Gives typed access to the views of view_locations_list and holds two bindable variables, a
 * listener and a LocationsViewModel. Both are read through plain getters and written only through
 * abstract setters, so a subclass decides how new values reach the views. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton;
import com.tortevo.mobile.locations.listener.ILocationsActionsListener;
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel;

public abstract class ViewLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearSearchButton;

  /**
   * Guidelines only give other views a line to align to; they take no space and draw nothing.
   */
  @NonNull
  public final Guideline defaultEndMargin;

  @NonNull
  public final Guideline defaultStartMargin;

  @NonNull
  public final LinearLayout emptySearchView;

  @NonNull
  public final MaterialTextView emptyView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so the error views
   * can be shown or hidden with one call.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TortevoLinkButton errorTryAgainButton;

  @NonNull
  public final MaterialTextView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView searchButton;

  /**
   * Like errorGroup, this Group switches the visibility of all its referenced search views
   * together.
   */
  @NonNull
  public final Group searchGroup;

  /**
   * A plain EditText, so reading or clearing the search text goes through its own API; this class
   * attaches no watcher.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final FrameLayout showLocationsButtonContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setListener runs; getListener hands back whatever was last stored.
   */
  @Bindable
  protected ILocationsActionsListener mListener;

  /**
   * Null until setViewModel runs. getViewModel returns the same instance, not a copy.
   */
  @Bindable
  protected LocationsViewModel mViewModel;

  /**
   * Stores the seventeen view references in parameter order. Several parameters share a type
   * (ImageView, Guideline, Group, MaterialTextView), so swapping two of them would still compile
   * but point fields at the wrong views.
   */
  protected ViewLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView clearSearchButton, Guideline defaultEndMargin, Guideline defaultStartMargin, LinearLayout emptySearchView, MaterialTextView emptyView, Group errorGroup, TortevoLinkButton errorTryAgainButton, MaterialTextView errorView, RecyclerView list, ProgressBar progress, ImageView searchButton, Group searchGroup, EditText searchView, FrameLayout showLocationsButtonContainer, MaterialTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearSearchButton = clearSearchButton;
    this.defaultEndMargin = defaultEndMargin;
    this.defaultStartMargin = defaultStartMargin;
    this.emptySearchView = emptySearchView;
    this.emptyView = emptyView;
    this.errorGroup = errorGroup;
    this.errorTryAgainButton = errorTryAgainButton;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
    this.searchButton = searchButton;
    this.searchGroup = searchGroup;
    this.searchView = searchView;
    this.showLocationsButtonContainer = showLocationsButtonContainer;
    this.title = title;
    this.toolbar = toolbar;
  }
  /**
   * Implemented by the subclass, which stores the value in mListener and decides how the views are
   * refreshed.
   */
  public abstract void setListener(@Nullable ILocationsActionsListener listener);

  @Nullable
  public ILocationsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable LocationsViewModel viewModel);

  @Nullable
  public LocationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is still used to build the inflated view's layout parameters.
   */
  @NonNull
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocationsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller adds the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLocationsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_locations_list, null, false, component);
  }

  /**
   * The view must have been inflated from view_locations_list, since the lookup is keyed on that
   * layout id.
   */
  public static ViewLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLocationsListBinding)bind(component, view, com.tortevo.mobile.R.layout.view_locations_list);
  }
}
