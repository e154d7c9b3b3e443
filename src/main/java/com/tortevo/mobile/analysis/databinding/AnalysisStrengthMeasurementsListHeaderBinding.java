/*
 * Wraps the analysis_strength_measurements_list_header layout. The header container, a chevron
 * image and a title text are final fields. It also holds two bindable variables: an
 * OnSelectedListener and an AnalysisStrengthMeasurementsHeader used as the view model. The
 * constructor only stores views the caller has already resolved. The variables are written only
 * through the abstract setters, which a subclass implements, and are read through plain getters.
 * The inflate overloads build a fresh tree and the bind overloads wrap an existing one. Each falls
 * back to DataBindingUtil.getDefaultComponent() when no component is given, and the layout id is
 * passed only in the deprecated overloads.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.test_list.adapter.AnalysisStrengthMeasurementsHeader;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class AnalysisStrengthMeasurementsListHeaderBinding extends ViewDataBinding {
  /**
   * The header container, exposed as its ConstraintLayout type so constraint-specific methods need
   * no cast.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Null until setListener runs; getListener returns it unchanged.
   */
  @Bindable
  protected OnSelectedListener mListener;

  /**
   * Null until setViewModel runs; the subclass decides how the header's data reaches tvTitle or
   * the other views.
   */
  @Bindable
  protected AnalysisStrengthMeasurementsHeader mViewModel;

  protected AnalysisStrengthMeasurementsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, ImageView ivChevron, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivChevron = ivChevron;
    this.tvTitle = tvTitle;
  }
  /**
   * Abstract, so storing the listener and any rebind it causes are up to the subclass.
   */
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  /**
   * Abstract, like setListener; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable AnalysisStrengthMeasurementsHeader viewModel);

  @Nullable
  public AnalysisStrengthMeasurementsHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisStrengthMeasurementsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisStrengthMeasurementsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated header is
    // returned without a parent.
    return ViewDataBinding.<AnalysisStrengthMeasurementsListHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_strength_measurements_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisStrengthMeasurementsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisStrengthMeasurementsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is returned detached and gets no container layout params.
    return ViewDataBinding.<AnalysisStrengthMeasurementsListHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_strength_measurements_list_header, null, false, component);
  }

  public static AnalysisStrengthMeasurementsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisStrengthMeasurementsListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns for this layout id.
    return (AnalysisStrengthMeasurementsListHeaderBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_strength_measurements_list_header);
  }
}
