/*
 * Holds typed references to the child views of the challenge item widget layout, plus the listener
 * and item view model bound to it. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that already exists; both
 * return an instance whose final view fields are set once in the constructor. Callers supply the
 * view model and listener afterwards through the abstract setters, while the getters return the
 * stored fields directly.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetItemViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ViewChallengeItemWidgetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so the references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final MaterialTextView activityType;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout firstUserAvatar;

  @NonNull
  public final MaterialTextView goalProgressText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView isJoined;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TortevoButton2 leaderboardBtn;

  @NonNull
  public final View leaderboardGuideline;

  @NonNull
  public final MaterialTextView leaderboardText;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout secondUserAvatar;

  @NonNull
  public final FrameLayout thirdUserAvatar;

  @NonNull
  public final MaterialTextView time;

  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected ChallengesWidgetItemViewModel mViewModel;

  protected ViewChallengeItemWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView activityType, View divider,
      FrameLayout firstUserAvatar, MaterialTextView goalProgressText, ImageView image,
      MaterialTextView isJoined, Barrier labelBarrier, TortevoButton2 leaderboardBtn,
      View leaderboardGuideline, MaterialTextView leaderboardText, MaterialTextView name,
      ProgressBar progressBar, FrameLayout secondUserAvatar, FrameLayout thirdUserAvatar,
      MaterialTextView time) {
    // The root view and local field count go to ViewDataBinding, which uses them for its own
    // change tracking before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityType = activityType;
    this.divider = divider;
    this.firstUserAvatar = firstUserAvatar;
    this.goalProgressText = goalProgressText;
    this.image = image;
    this.isJoined = isJoined;
    this.labelBarrier = labelBarrier;
    this.leaderboardBtn = leaderboardBtn;
    this.leaderboardGuideline = leaderboardGuideline;
    this.leaderboardText = leaderboardText;
    this.name = name;
    this.progressBar = progressBar;
    this.secondUserAvatar = secondUserAvatar;
    this.thirdUserAvatar = thirdUserAvatar;
    this.time = time;
  }

  /**
   * Abstract, so a concrete subclass decides how the listener reaches mListener and the views.
   */
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  /**
   * Same pattern as setListener: the subclass stores the model, and getViewModel returns
   * mViewModel, which stays null until it is set.
   */
  public abstract void setViewModel(@Nullable ChallengesWidgetItemViewModel viewModel);

  @Nullable
  public ChallengesWidgetItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to inflateInternal with the layout id, so the
    // caller controls whether the new view joins root.
    return ViewDataBinding.<ViewChallengeItemWidgetBinding>inflateInternal(inflater, R.layout.view_challenge_item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ViewChallengeItemWidgetBinding>inflateInternal(inflater, R.layout.view_challenge_item_widget, null, false, component);
  }

  @NonNull
  public static ViewChallengeItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeItemWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from view_challenge_item_widget, the
    // layout id passed to bind.
    return (ViewChallengeItemWidgetBinding)bind(component, view, R.layout.view_challenge_item_widget);
  }
}
