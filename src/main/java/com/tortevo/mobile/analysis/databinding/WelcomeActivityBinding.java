/*
 * Gives typed access to the views of the welcome_activity layout, among them an
 * OverviewBioAgeCircle, four ImageViews, a MotionLayout and three card bindings. It also holds the
 * IWelcomeActionListener and WelcomeViewModel that its expressions read. The static inflate
 * methods create the views from the layout and bind attaches to existing ones. Either way, a
 * concrete subclass fills the final fields through the constructor and implements setListener and
 * setViewModel. The getters stay null until those setters run.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle;
import com.tortevo.mobile.analysis.welcome.presenter.IWelcomeActionListener;
import com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final OverviewBioAgeCircle bioAgeCircle;

  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final View fadeIn;

  /**
   * firstCard, secondCard and thirdCard are three separate ItemCardOverviewBinding objects, so
   * each has its own views, and filling one leaves the other two as they were.
   */
  @NonNull
  public final ItemCardOverviewBinding firstCard;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivLayerAnim;

  @NonNull
  public final ImageView ivLayerMuscles;

  @NonNull
  public final ImageView ivPerson;

  /**
   * A FrameLayout draws later children over earlier ones, so the order of its children decides
   * which one lies on top.
   */
  @NonNull
  public final FrameLayout layerAnimContainer;

  /**
   * MotionLayout animates its children between constraint sets. Transitions are started through
   * its own methods, such as transitionToEnd.
   */
  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final ItemCardOverviewBinding secondCard;

  @NonNull
  public final MaterialTextView skipButton;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final ItemCardOverviewBinding thirdCard;

  /**
   * Declared as a plain View, unlike startMarginGuideline and endMarginGuideline, which are
   * Guidelines.
   */
  @NonNull
  public final View toolbarTopGuideline;

  @Bindable
  protected IWelcomeActionListener mListener;

  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout watches; the
   * other arguments are stored once in final fields.
   */
  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, OverviewBioAgeCircle bioAgeCircle, Guideline endMarginGuideline, View fadeIn, ItemCardOverviewBinding firstCard, ImageView ivGradient, ImageView ivLayerAnim, ImageView ivLayerMuscles, ImageView ivPerson, FrameLayout layerAnimContainer, MotionLayout motionContainer, ItemCardOverviewBinding secondCard, MaterialTextView skipButton, Guideline startMarginGuideline, ItemCardOverviewBinding thirdCard, View toolbarTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioAgeCircle = bioAgeCircle;
    this.endMarginGuideline = endMarginGuideline;
    this.fadeIn = fadeIn;
    this.firstCard = firstCard;
    this.ivGradient = ivGradient;
    this.ivLayerAnim = ivLayerAnim;
    this.ivLayerMuscles = ivLayerMuscles;
    this.ivPerson = ivPerson;
    this.layerAnimContainer = layerAnimContainer;
    this.motionContainer = motionContainer;
    this.secondCard = secondCard;
    this.skipButton = skipButton;
    this.startMarginGuideline = startMarginGuideline;
    this.thirdCard = thirdCard;
    this.toolbarTopGuideline = toolbarTopGuideline;
  }
  public abstract void setListener(@Nullable IWelcomeActionListener listener);

  @Nullable
  public IWelcomeActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters, and a null root gives none.
   */
  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.welcome_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters until the caller adds it to a
   * container.
   */
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.welcome_activity, null, false, component);
  }

  /**
   * Uses the default component, null unless one was set with DataBindingUtil.setDefaultComponent.
   * The view must be the root of welcome_activity.
   */
  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeActivityBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.welcome_activity);
  }
}
