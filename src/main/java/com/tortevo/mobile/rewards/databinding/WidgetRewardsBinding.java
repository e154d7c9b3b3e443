/*
 * Abstract data-binding type for the rewards widget layout. It holds final references to the
 * layout's views and to the binding of the included intro layout, plus the two bindable variables,
 * a click listener and a view model. The static inflate and bind factories all resolve to
 * R.layout.widget_rewards; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides how a new variable value is recorded and rebound.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding;
import com.tortevo.mobile.rewards.R;
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener;
import com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel;

/**
 * Views are exposed as public final fields, so callers reach them directly instead of through
 * findViewById.
 */
public abstract class WidgetRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final MaterialTextView featureLabel;

  @NonNull
  public final ViewDashboard3WidgetIntroBinding introView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Written only by the subclass's setListener, which also schedules a rebind; getListener just
   * returns the last value stored here.
   */
  @Bindable
  protected RewardsWidgetActionsListener mListener;

  /**
   * Like mListener, this is assigned by the subclass setter and read during binding; it may be
   * null, and binding then falls back to default values.
   */
  @Bindable
  protected RewardsWidgetViewModel mViewModel;

  protected WidgetRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout content, MaterialCardView contentCard,
      MaterialTextView featureLabel, ViewDashboard3WidgetIntroBinding introView, ProgressBar progress,
      TextView rewardPoints, TextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.contentCard = contentCard;
    this.featureLabel = featureLabel;
    this.introView = introView;
    // Registering the included binding as contained ties it to this binding, so its rebinds are
    // coordinated with this one rather than running on their own.
    setContainedBinding(this.introView);
    this.progress = progress;
    this.rewardPoints = rewardPoints;
    this.rewardTitle = rewardTitle;
  }

  public abstract void setListener(@Nullable RewardsWidgetActionsListener listener);

  @Nullable
  public RewardsWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RewardsWidgetViewModel viewModel);

  @Nullable
  public RewardsWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, LayoutInflater still uses root to build
    // layout params for the inflated view.
    return ViewDataBinding.<WidgetRewardsBinding>inflateInternal(inflater, R.layout.widget_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and without parent layout params;
    // the caller must add it to a parent itself.
    return ViewDataBinding.<WidgetRewardsBinding>inflateInternal(inflater, R.layout.widget_rewards, null, false, component);
  }

  public static WidgetRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from widget_rewards rather than inflating a
    // new one.
    return (WidgetRewardsBinding)bind(component, view, R.layout.widget_rewards);
  }
}
