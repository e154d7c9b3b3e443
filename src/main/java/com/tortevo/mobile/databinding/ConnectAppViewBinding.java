/*
 * Typed access to connect_app_view: holds the connect button, the app name, description and
 * consent text views and the app icon, plus two layout variables, an actions listener and a
 * fragment view model. A concrete subclass implements the abstract setters, and the getters return
 * the stored fields, which start null. New views come from the inflate overloads and existing ones
 * from bind, all keyed by this layout's resource id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener;
import com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class ConnectAppViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; being final, each field points at the same view for the life of
   * the binding.
   */
  @NonNull
  public final TortevoButton2 connect;

  @NonNull
  public final MaterialTextView connectableAppConsent;

  @NonNull
  public final MaterialTextView connectableAppDescription;

  @NonNull
  public final MaterialTextView connectableAppName;

  @NonNull
  public final ImageView imgAppIcon;

  @Bindable
  protected ConnectAppActionsListener mListener;

  @Bindable
  protected ConnectAppFragmentViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields to track.
   */
  protected ConnectAppViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 connect, MaterialTextView connectableAppConsent, MaterialTextView connectableAppDescription, MaterialTextView connectableAppName, ImageView imgAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.connectableAppConsent = connectableAppConsent;
    this.connectableAppDescription = connectableAppDescription;
    this.connectableAppName = connectableAppName;
    this.imgAppIcon = imgAppIcon;
  }
  public abstract void setListener(@Nullable ConnectAppActionsListener listener);

  @Nullable
  public ConnectAppActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ConnectAppFragmentViewModel viewModel);

  @Nullable
  public ConnectAppFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached while it still takes root's
    // layout params.
    return ViewDataBinding.<ConnectAppViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connect_app_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes take effect only once the view is added to a
    // parent.
    return ViewDataBinding.<ConnectAppViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connect_app_view, null, false, component);
  }

  public static ConnectAppViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectAppViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectAppViewBinding)bind(component, view, com.tortevo.mobile.R.layout.connect_app_view);
  }
}
