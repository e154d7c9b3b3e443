/*
 * Typed access to connectable_app_xid_settings_card: holds its title and description text views
 * and its icon, plus one layout variable, an action listener. Only the listener is exposed:
 * setListener is abstract and left to a concrete subclass, and getListener returns the stored
 * field. inflate creates the card's views and bind attaches to existing ones, all keyed by this
 * layout's resource id.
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
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppXidSettingsActionListener;

public abstract class ConnectableAppXidSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected ConnectedAppXidSettingsActionListener mListener;

  /**
   * _localFieldCount is passed to ViewDataBinding as the count of observable fields it tracks.
   */
  protected ConnectableAppXidSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView description, ImageView icon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }
  public abstract void setListener(@Nullable ConnectedAppXidSettingsActionListener listener);

  @Nullable
  public ConnectedAppXidSettingsActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ConnectableAppXidSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppXidSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false returns it detached, sized with root's layout
    // params.
    return ViewDataBinding.<ConnectableAppXidSettingsCardBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connectable_app_xid_settings_card, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectableAppXidSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppXidSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: root-level layout_ attributes wait until the view is
    // added to a parent.
    return ViewDataBinding.<ConnectableAppXidSettingsCardBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.connectable_app_xid_settings_card, null, false, component);
  }

  public static ConnectableAppXidSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectableAppXidSettingsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectableAppXidSettingsCardBinding)bind(component, view, com.tortevo.mobile.R.layout.connectable_app_xid_settings_card);
  }
}
