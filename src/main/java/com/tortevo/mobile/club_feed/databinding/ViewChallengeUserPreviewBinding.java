/*
 * Base binding for view_challenge_user_preview, whose single variable is a
 * ChallengeUserPreviewViewModel. It declares no view fields, so the concrete class keeps the
 * layout's views private. The static inflate and bind methods create the binding for this layout,
 * using the default binding component unless one is passed in; view_challenge includes this layout
 * three times, and each include has its own instance.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeUserPreviewViewModel;

public abstract class ViewChallengeUserPreviewBinding extends ViewDataBinding {

  /**
   * Filled by the concrete setViewModel; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected ChallengeUserPreviewViewModel mViewModel;

  /**
   * Only the root and the local field count reach the base class.
   */
  protected ViewChallengeUserPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable ChallengeUserPreviewViewModel viewModel);

  @Nullable
  public ChallengeUserPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewChallengeUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_challenge_user_preview under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewChallengeUserPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengeUserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ViewChallengeUserPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, null, false, component);
  }

  public static ViewChallengeUserPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengeUserPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from view_challenge_user_preview.
    return (ViewChallengeUserPreviewBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview);
  }
}
