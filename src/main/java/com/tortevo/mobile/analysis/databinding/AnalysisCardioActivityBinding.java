/*
 * Abstract binding for the analysis_cardio_activity layout. It exposes the layout's views as final
 * fields and carries two bindable variables, an actions listener and the cardio view model, whose
 * setters the implementing class provides. The constructor takes each view in a fixed order and
 * stores it unchanged, so the implementing class must pass the views in that order. All static
 * inflate and bind overloads resolve to this layout id, and those without a component use
 * DataBindingUtil's default one.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener;
import com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel;
import com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

public abstract class AnalysisCardioActivityBinding extends ViewDataBinding {
  @NonNull
  public final AssistantWidgetBinding assistant;

  @NonNull
  public final OverviewStatBubble bloodPressureBubble;

  @NonNull
  public final TortevoTextButton button;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineBloodPressureBubbleTop;

  @NonNull
  public final Guideline guidelinePersonBottom;

  @NonNull
  public final Guideline guidelinePersonTop;

  @NonNull
  public final Guideline guidelineRestingBubbleTop;

  @NonNull
  public final Guideline guidelineVo2maxBubbleTop;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivBloodPressure;

  @NonNull
  public final ImageView ivRestingHr;

  @NonNull
  public final ImageView ivVo2max;

  @NonNull
  public final View progress;

  @NonNull
  public final OverviewStatBubble restingHrBubble;

  @NonNull
  public final ImageView shevronUpdateTime;

  @NonNull
  public final MaterialTextView tvBioAge;

  @NonNull
  public final MaterialTextView tvUpdateTime;

  @NonNull
  public final Group updateTimeGroup;

  @NonNull
  public final OverviewStatBubble vo2MaxBubble;

  @Bindable
  protected IAnalysisCardioActionsListener mListener;

  @Bindable
  protected AnalysisCardioViewModel mViewModel;

  /**
   * The views after the local field count come in alphabetical order of field name, matching the
   * field declarations. Swapping two views of the same type would still compile but store each in
   * the other's field.
   */
  protected AnalysisCardioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AssistantWidgetBinding assistant, OverviewStatBubble bloodPressureBubble, TortevoTextButton button, CoordinatorLayout container, ConstraintLayout content, Guideline guidelineBloodPressureBubbleTop, Guideline guidelinePersonBottom, Guideline guidelinePersonTop, Guideline guidelineRestingBubbleTop, Guideline guidelineVo2maxBubbleTop, ImageView ivBase, ImageView ivBloodPressure, ImageView ivRestingHr, ImageView ivVo2max, View progress, OverviewStatBubble restingHrBubble, ImageView shevronUpdateTime, MaterialTextView tvBioAge, MaterialTextView tvUpdateTime, Group updateTimeGroup, OverviewStatBubble vo2MaxBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistant = assistant;
    this.bloodPressureBubble = bloodPressureBubble;
    this.button = button;
    this.container = container;
    this.content = content;
    this.guidelineBloodPressureBubbleTop = guidelineBloodPressureBubbleTop;
    this.guidelinePersonBottom = guidelinePersonBottom;
    this.guidelinePersonTop = guidelinePersonTop;
    this.guidelineRestingBubbleTop = guidelineRestingBubbleTop;
    this.guidelineVo2maxBubbleTop = guidelineVo2maxBubbleTop;
    this.ivBase = ivBase;
    this.ivBloodPressure = ivBloodPressure;
    this.ivRestingHr = ivRestingHr;
    this.ivVo2max = ivVo2max;
    this.progress = progress;
    this.restingHrBubble = restingHrBubble;
    this.shevronUpdateTime = shevronUpdateTime;
    this.tvBioAge = tvBioAge;
    this.tvUpdateTime = tvUpdateTime;
    this.updateTimeGroup = updateTimeGroup;
    this.vo2MaxBubble = vo2MaxBubble;
  }
  /**
   * Abstract so that the implementing class can flag the listener dirty and request a rebind as it
   * stores it.
   */
  public abstract void setListener(@Nullable IAnalysisCardioActionsListener listener);

  @Nullable
  public IAnalysisCardioActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisCardioViewModel viewModel);

  @Nullable
  public AnalysisCardioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisCardioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisCardioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; with attachToRoot false, root only supplies layout
    // parameters, per LayoutInflater.
    return ViewDataBinding.<AnalysisCardioActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_cardio_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisCardioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisCardioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<AnalysisCardioActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_cardio_activity, null, false, component);
  }

  public static AnalysisCardioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisCardioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from analysis_cardio_activity.
    return (AnalysisCardioActivityBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_cardio_activity);
  }
}
