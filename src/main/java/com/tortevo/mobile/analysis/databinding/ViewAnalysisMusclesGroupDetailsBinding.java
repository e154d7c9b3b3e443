/*
 * Binds the view_analysis_muscles_group_details layout to six typed view fields and one bindable
 * variable, a muscle imbalance actions listener; there is no view model variable. The static
 * factories give this layout's id to ViewDataBinding and return the concrete subclass built from
 * the views it found. That subclass's setListener fills mListener for getListener to return.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.muscle_imbalance.presenter.IAnalysisMuscleImbalanceActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Leaves only setListener abstract; everything else is fixed here.
 */
public abstract class ViewAnalysisMusclesGroupDetailsBinding extends ViewDataBinding {
  /**
   * All six view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final TortevoButton2 buttonTakeStrengthTest;

  @NonNull
  public final MaterialTextView invalidData;

  @NonNull
  public final MaterialCardView layoutBottom;

  @NonNull
  public final MaterialTextView listEmptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Starts null; written only by setListener.
   */
  @Bindable
  protected IAnalysisMuscleImbalanceActionsListener mListener;

  /**
   * Forwards the first three arguments to ViewDataBinding and then stores the six views.
   */
  protected ViewAnalysisMusclesGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 buttonTakeStrengthTest, MaterialTextView invalidData, MaterialCardView layoutBottom, MaterialTextView listEmptyView, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakeStrengthTest = buttonTakeStrengthTest;
    this.invalidData = invalidData;
    this.layoutBottom = layoutBottom;
    this.listEmptyView = listEmptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }
  public abstract void setListener(@Nullable IAnalysisMuscleImbalanceActionsListener listener);

  @Nullable
  public IAnalysisMuscleImbalanceActionsListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static ViewAnalysisMusclesGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout by id, attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewAnalysisMusclesGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisMusclesGroupDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.view_analysis_muscles_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnalysisMusclesGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ViewAnalysisMusclesGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisMusclesGroupDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.view_analysis_muscles_group_details, null, false, component);
  }

  public static ViewAnalysisMusclesGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout's id.
   */
  @Deprecated
  public static ViewAnalysisMusclesGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAnalysisMusclesGroupDetailsBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.view_analysis_muscles_group_details);
  }
}
