/*
 * Exposes the views of analysis_muscles_activity as final public fields and holds two bindable
 * variables: an IAnalysisMusclesActionsListener and an AnalysisMuscleViewModel. The constructor
 * receives every view already resolved and only stores it. This includes the nested
 * AssistantWidgetBinding. Both variables start null and change only through the abstract setters,
 * which a subclass implements; the getters just read the protected fields back. The static inflate
 * and bind overloads follow the same chain as the other bindings here. The overloads without a
 * component use the default one, and the deprecated overloads hand analysis_muscles_activity's
 * layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener;
import com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel;
import com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

public abstract class AnalysisMusclesActivityBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the views inside the assistant widget are reached
   * through its own fields.
   */
  @NonNull
  public final AssistantWidgetBinding assistant;

  @NonNull
  public final TortevoTextButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final OverviewStatBubble coreBodyBubble;

  @NonNull
  public final ImageView gradient;

  /**
   * Guidelines draw nothing and only serve as anchors that other views in the ConstraintLayout are
   * positioned against.
   */
  @NonNull
  public final Guideline guidelineCoreBodyBubbleTop;

  @NonNull
  public final Guideline guidelineLowerBodyBubbleTop;

  @NonNull
  public final Guideline guidelinePersonBottom;

  @NonNull
  public final Guideline guidelinePersonTop;

  @NonNull
  public final Guideline guidelineUpperBodyBubbleTop;

  @NonNull
  public final ImageView ivCore;

  @NonNull
  public final ImageView ivLowerBody;

  @NonNull
  public final ImageView ivMuscles;

  @NonNull
  public final ImageView ivUpperBody;

  @NonNull
  public final OverviewStatBubble lowerBodyBubble;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ImageView shevronUpdateTime;

  @NonNull
  public final MaterialTextView tvBioAge;

  @NonNull
  public final MaterialTextView tvUpdateTime;

  /**
   * A ConstraintLayout Group passes its visibility to each view it references, so setting
   * visibility on those views directly can be overridden by the group.
   */
  @NonNull
  public final Group updateTimeGroup;

  @NonNull
  public final OverviewStatBubble upperBodyBubble;

  /**
   * Stays null until setListener is called; getListener returns this field as is.
   */
  @Bindable
  protected IAnalysisMusclesActionsListener mListener;

  /**
   * Null until setViewModel runs; the subclass decides how a new value reaches the views.
   */
  @Bindable
  protected AnalysisMuscleViewModel mViewModel;

  protected AnalysisMusclesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AssistantWidgetBinding assistant, TortevoTextButton button, ConstraintLayout content, OverviewStatBubble coreBodyBubble, ImageView gradient, Guideline guidelineCoreBodyBubbleTop, Guideline guidelineLowerBodyBubbleTop, Guideline guidelinePersonBottom, Guideline guidelinePersonTop, Guideline guidelineUpperBodyBubbleTop, ImageView ivCore, ImageView ivLowerBody, ImageView ivMuscles, ImageView ivUpperBody, OverviewStatBubble lowerBodyBubble, View progress, ImageView shevronUpdateTime, MaterialTextView tvBioAge, MaterialTextView tvUpdateTime, Group updateTimeGroup, OverviewStatBubble upperBodyBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistant = assistant;
    this.button = button;
    this.content = content;
    this.coreBodyBubble = coreBodyBubble;
    this.gradient = gradient;
    this.guidelineCoreBodyBubbleTop = guidelineCoreBodyBubbleTop;
    this.guidelineLowerBodyBubbleTop = guidelineLowerBodyBubbleTop;
    this.guidelinePersonBottom = guidelinePersonBottom;
    this.guidelinePersonTop = guidelinePersonTop;
    this.guidelineUpperBodyBubbleTop = guidelineUpperBodyBubbleTop;
    this.ivCore = ivCore;
    this.ivLowerBody = ivLowerBody;
    this.ivMuscles = ivMuscles;
    this.ivUpperBody = ivUpperBody;
    this.lowerBodyBubble = lowerBodyBubble;
    this.progress = progress;
    this.shevronUpdateTime = shevronUpdateTime;
    this.tvBioAge = tvBioAge;
    this.tvUpdateTime = tvUpdateTime;
    this.updateTimeGroup = updateTimeGroup;
    this.upperBodyBubble = upperBodyBubble;
  }
  /**
   * Abstract, so how the listener is stored and applied is left to the subclass; getListener only
   * reads mListener.
   */
  public abstract void setListener(@Nullable IAnalysisMusclesActionsListener listener);

  @Nullable
  public IAnalysisMusclesActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; getViewModel reads mViewModel back without any side effect.
   */
  public abstract void setViewModel(@Nullable AnalysisMuscleViewModel viewModel);

  @Nullable
  public AnalysisMuscleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisMusclesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisMusclesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisMusclesActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_muscles_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisMusclesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisMusclesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back detached and without container layout params.
    return ViewDataBinding.<AnalysisMusclesActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_muscles_activity, null, false, component);
  }

  public static AnalysisMusclesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisMusclesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns for this layout id.
    return (AnalysisMusclesActivityBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_muscles_activity);
  }
}
