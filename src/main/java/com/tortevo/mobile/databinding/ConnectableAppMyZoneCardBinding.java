/*
 * Typed access to connectable_app_my_zone_card: holds the tileMyZone card and its background
 * ImageView, plus two layout variables, an action listener and a card view model. Values enter
 * through abstract setters that a concrete subclass implements, and the getters return the stored
 * fields, which are null until written. inflate builds the card's views and bind attaches to views
 * already inflated from this layout, both through ViewDataBinding with its resource id.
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
import com.google.android.material.card.MaterialCardView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppMyZoneActionListener;
import com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel;

public abstract class ConnectableAppMyZoneCardBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from its arguments.
   */
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final MaterialCardView tileMyZone;

  @Bindable
  protected ConnectedAppMyZoneActionListener mListener;

  @Bindable
  protected MyZoneCardViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected ConnectableAppMyZoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBackground, MaterialCardView tileMyZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.tileMyZone = tileMyZone;
  }
  public abstract void setListener(@Nullable ConnectedAppMyZoneActionListener listener);

  @Nullable
  public ConnectedAppMyZoneActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MyZoneCardViewModel viewModel);

  @Nullable
  public MyZoneCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false leaves it detached but with root's layout
    // params.
    return ViewDataBinding.<ConnectableAppMyZoneCardBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connectable_app_my_zone_card, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes take effect only once the card is added to one.
    return ViewDataBinding.<ConnectableAppMyZoneCardBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connectable_app_my_zone_card, null, false, component);
  }

  public static ConnectableAppMyZoneCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectableAppMyZoneCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectableAppMyZoneCardBinding)bind(component, view, com.tortevo.mobile.R.layout.connectable_app_my_zone_card);
  }
}
