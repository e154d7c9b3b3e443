/*
 * Declares the binding holder for the measurement history layout. It exposes six views as final
 * fields: an error panel with an image, a text and a retry button, plus a list and a progress bar.
 * It also holds two bindable variables, a listener and a view model. The Impl subclass implements
 * the abstract setters, and the getters here only return the stored fields. Every static inflate
 * and bind overload ends in inflateInternal or the base bind against the same layout resource,
 * using either the default binding component or the one passed in.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryActionsListener;
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class MeasurementHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoButton2 retryBtn;

  @Bindable
  protected MeasurementHistoryActionsListener mListener;

  @Bindable
  protected MeasurementHistoryViewModel mViewModel;

  /**
   * The view arguments must already be resolved from the inflated layout, since they are stored in
   * final fields and never reassigned; _localFieldCount tells the base class how many observable
   * fields it has to track.
   */
  protected MeasurementHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, MaterialTextView errorText, LinearLayout errorView, RecyclerView list,
      ProgressBar progress, TortevoButton2 retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
    this.retryBtn = retryBtn;
  }

  /**
   * Left abstract so the subclass can mark its dirty bit and request a rebind along with storing
   * the value; the getter below only returns the field.
   */
  public abstract void setListener(@Nullable MeasurementHistoryActionsListener listener);

  @Nullable
  public MeasurementHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MeasurementHistoryViewModel viewModel);

  @Nullable
  public MeasurementHistoryActionsListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false the root, if non-null, is used only for layout parameters; with true
   * the inflated view is added to it.
   */
  @NonNull
  public static MeasurementHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static MeasurementHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasurementHistoryActivityBinding>inflateInternal(inflater, R.layout.measurement_history_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static MeasurementHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static MeasurementHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeasurementHistoryActivityBinding>inflateInternal(inflater, R.layout.measurement_history_activity, null, false, component);
  }

  /**
   * The view must be the root of measurement_history_activity; the base bind checks it against
   * that layout id.
   */
  public static MeasurementHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the binding component as an untyped Object.
   */
  @Deprecated
  public static MeasurementHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (MeasurementHistoryActivityBinding)bind(component, view, R.layout.measurement_history_activity);
  }
}
