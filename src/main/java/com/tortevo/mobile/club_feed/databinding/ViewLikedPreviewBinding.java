/*
 * Gives callers a typed handle on the view_liked_preview layout. inflate and bind return the
 * concrete binding for it, and the PreviewLikedViewModel set through setViewModel supplies what
 * the preview shows. Overloads without a component use DataBindingUtil's default one.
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
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel;

public abstract class ViewLikedPreviewBinding extends ViewDataBinding {

  /**
   * The concrete setViewModel sets this field, and getViewModel and each bind pass read it back.
   */
  @Bindable
  protected PreviewLikedViewModel mViewModel;

  protected ViewLikedPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PreviewLikedViewModel viewModel);

  @Nullable
  public PreviewLikedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLikedPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLikedPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLikedPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_liked_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLikedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLikedPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is created detached, without layout params from a parent.
    return ViewDataBinding.<ViewLikedPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_liked_preview, null, false, component);
  }

  public static ViewLikedPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLikedPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated view_liked_preview layout.
    return (ViewLikedPreviewBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.view_liked_preview);
  }
}
