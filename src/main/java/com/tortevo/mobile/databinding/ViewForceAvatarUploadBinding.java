/*
 * Declares the binding for the view_force_avatar_upload layout, exposing its reward claim button
 * and holding a bindable avatar upload action listener. A subclass supplies the button through the
 * constructor and implements setListener, while the static inflate and bind overloads create a
 * binding from the layout or attach one to an existing view. Overloads without a component
 * argument take DataBindingUtil's default component and call the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.my_profile.avatar_upload.presenters.IForceAvatarUploadActionsListener;

public abstract class ViewForceAvatarUploadBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton rewardClaimBtn;

  @Bindable
  protected IForceAvatarUploadActionsListener mListener;

  /**
   * Stores the button the subclass found in the inflated layout; the other arguments go to
   * ViewDataBinding.
   */
  protected ViewForceAvatarUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton rewardClaimBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardClaimBtn = rewardClaimBtn;
  }
  /**
   * Each concrete subclass decides how the listener is kept and how the layout uses it.
   */
  public abstract void setListener(@Nullable IForceAvatarUploadActionsListener listener);

  @Nullable
  public IForceAvatarUploadActionsListener getListener() {
    // Returns null when no listener has been assigned.
    return mListener;
  }

  @NonNull
  public static ViewForceAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForceAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_force_avatar_upload under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewForceAvatarUploadBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_force_avatar_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForceAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForceAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewForceAvatarUploadBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_force_avatar_upload, null, false, component);
  }

  public static ViewForceAvatarUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForceAvatarUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_force_avatar_upload layout; the binding for
    // that layout id is cast to this type.
    return (ViewForceAvatarUploadBinding)bind(component, view, com.tortevo.mobile.R.layout.view_force_avatar_upload);
  }
}
