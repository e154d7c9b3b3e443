/*
 * Exposes four views of the view_spot_booking layout as final fields: an ImageView, a
 * TortevoButton and two TextViews. It also carries two bindable variables, an
 * ISpotBookingActionsListener and a SpotBookingViewModel. The views are fixed once by the
 * constructor, while the variables are written through abstract setters and read back through the
 * getters. Inflate and bind overloads pass the layout id to ViewDataBinding, using the default
 * DataBindingComponent when none is given.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.groupx.spot_booking.listeners.ISpotBookingActionsListener;
import com.tortevo.mobile.groupx.spot_booking.viewmodel.SpotBookingViewModel;

public abstract class ViewSpotBookingBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach the view directly, and the reference cannot change after
   * construction.
   */
  @NonNull
  public final ImageView mapView;

  @NonNull
  public final TortevoButton spotBookingEnroll;

  @NonNull
  public final TextView spotBookingHint;

  @NonNull
  public final TextView spotNumber;

  @Bindable
  protected ISpotBookingActionsListener mListener;

  @Bindable
  protected SpotBookingViewModel mViewModel;

  /**
   * The views arrive already resolved, in the order image, button, hint text, spot number text,
   * and are stored exactly as passed.
   */
  protected ViewSpotBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mapView, TortevoButton spotBookingEnroll, TextView spotBookingHint, TextView spotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.spotBookingEnroll = spotBookingEnroll;
    this.spotBookingHint = spotBookingHint;
    this.spotNumber = spotNumber;
  }
  public abstract void setListener(@Nullable ISpotBookingActionsListener listener);

  @Nullable
  public ISpotBookingActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener, so the concrete binding decides how a new model is stored and
   * bound.
   */
  public abstract void setViewModel(@Nullable SpotBookingViewModel viewModel);

  @Nullable
  public SpotBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSpotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpotBookingBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_spot_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller must add the root to a container itself.
    return ViewDataBinding.<ViewSpotBookingBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_spot_booking, null, false, component);
  }

  public static ViewSpotBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpotBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpotBookingBinding)bind(component, view, com.tortevo.mobile.R.layout.view_spot_booking);
  }
}
