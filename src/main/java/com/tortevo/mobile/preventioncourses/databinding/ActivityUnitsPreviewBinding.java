/*
 * Exposes the eight views of activity_units_preview and the UnitsPreviewActionsListener and
 * UnitsPreviewViewModel that its expressions read. Two ConstraintLayout Group views, contentGroup
 * and errorrGroup, each toggle the visibility of their referenced views together. They sit
 * alongside a ProgressBar, a retry button and the unit list. Instances come from inflate or bind,
 * both routed through ViewDataBinding, whose concrete subclass fills the fields through the
 * constructor.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter.UnitsPreviewActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel.UnitsPreviewViewModel;

public abstract class ActivityUnitsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final Group errorrGroup;

  /**
   * A FrameLayout holder that this class places nothing in. Any child comes from the layout or
   * from the screen using the binding.
   */
  @NonNull
  public final FrameLayout joinContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TortevoButton2 retryBtn;

  /**
   * Only the reference is held. No adapter is set here.
   */
  @NonNull
  public final RecyclerView unitList;

  @Bindable
  protected UnitsPreviewActionsListener mListener;

  @Bindable
  protected UnitsPreviewViewModel mViewModel;

  /**
   * Views arrive in parameter order after the root and the observed-field count, and are stored
   * once in final fields.
   */
  protected ActivityUnitsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group contentGroup, ImageView errorImg, MaterialTextView errorText, Group errorrGroup, FrameLayout joinContainer, ProgressBar progressView, TortevoButton2 retryBtn, RecyclerView unitList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.errorrGroup = errorrGroup;
    this.joinContainer = joinContainer;
    this.progressView = progressView;
    this.retryBtn = retryBtn;
    this.unitList = unitList;
  }
  public abstract void setListener(@Nullable UnitsPreviewActionsListener listener);

  @Nullable
  public UnitsPreviewActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract: the concrete binding stores into mViewModel, which getViewModel returns. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UnitsPreviewViewModel viewModel);

  @Nullable
  public UnitsPreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityUnitsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitsPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_units_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view.
   */
  @NonNull
  public static ActivityUnitsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitsPreviewBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_units_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_units_preview.
   */
  public static ActivityUnitsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnitsPreviewBinding)bind(component, view, com.tortevo.mobile.preventioncourses.R.layout.activity_units_preview);
  }
}
