/*
 * Typed handle for list_item_club that exposes the club's name, street, state, distance and
 * unavailable text, and its selection icon. It also exposes a favourite area made of a container,
 * icon and progress bar, plus a constraint barrier. Two bindable properties ride along, a listener
 * for list-item actions and a location view model, which are set through abstract setters and read
 * back by the getters here. The static inflate and bind overloads turn this layout id into an
 * instance through the library, using DataBindingUtil's default component when none is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.locations.listener.ILocationListItemActionsListener;
import com.tortevo.mobile.locations.viewmodel.LocationListItemViewModel;

public abstract class ListItemClubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout favouriteContainer;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ProgressBar favouriteProgress;

  /**
   * A Barrier only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final MaterialTextView locationAddressState;

  @NonNull
  public final MaterialTextView locationAddressStreet;

  @NonNull
  public final MaterialTextView locationClubName;

  @NonNull
  public final MaterialTextView locationDistance;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final MaterialTextView unavailableText;

  /**
   * Typed as the location actions listener, not the OnSelectedListener used by the other list
   * items.
   */
  @Bindable
  protected ILocationListItemActionsListener mListener;

  @Bindable
  protected LocationListItemViewModel mViewModel;

  /**
   * The ten views arrive in alphabetical order of field name; swapping two of the same type, such
   * as the MaterialTextViews, would still compile but bind the wrong view.
   */
  protected ListItemClubBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout favouriteContainer, ImageView favouriteIcon, ProgressBar favouriteProgress, Barrier iconBarrier, MaterialTextView locationAddressState, MaterialTextView locationAddressStreet, MaterialTextView locationClubName, MaterialTextView locationDistance, ImageView selectionIcon, MaterialTextView unavailableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteContainer = favouriteContainer;
    this.favouriteIcon = favouriteIcon;
    this.favouriteProgress = favouriteProgress;
    this.iconBarrier = iconBarrier;
    this.locationAddressState = locationAddressState;
    this.locationAddressStreet = locationAddressStreet;
    this.locationClubName = locationClubName;
    this.locationDistance = locationDistance;
    this.selectionIcon = selectionIcon;
    this.unavailableText = unavailableText;
  }
  public abstract void setListener(@Nullable ILocationListItemActionsListener listener);

  @Nullable
  public ILocationListItemActionsListener getListener() {
    return mListener;
  }

  /**
   * Null is accepted; what a new view model triggers is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable LocationListItemViewModel viewModel);

  @Nullable
  public LocationListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ListItemClubBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a list or hierarchy.
    return ViewDataBinding.<ListItemClubBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club, null, false, component);
  }

  public static ListItemClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of list_item_club.
    return (ListItemClubBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_club);
  }
}
