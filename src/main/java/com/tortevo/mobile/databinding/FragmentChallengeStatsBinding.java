/*
 * Gives typed access to the views of the fragment_challenge_stats layout and to two bindable
 * values, a listener and a view model. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds a concrete subclass. That subclass's constructor passes every view
 * into the constructor here, and each view lands in a final field that never changes afterwards.
 * The listener and view model are written only through the abstract setters, which the subclass
 * implements, and are read back through plain getters that return the stored fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.challenges.stats.view.listeners.IChallengeStatsActionsListener;
import com.tortevo.mobile.challenges.stats.viewmodel.ChallengeInfoViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Abstract because the setters and the binding work live in a subclass. The constructor is
 * protected, so code outside this package and its subclasses gets instances only from inflate or
 * bind.
 */
public abstract class FragmentChallengeStatsBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 btJoinFloating;

  @NonNull
  public final TortevoButton2 btLeave;

  /**
   * Typed as another binding rather than a View, so that part of the screen is reached through
   * this object.
   */
  @NonNull
  public final ChallengeHeaderViewBinding challengeHeader;

  @NonNull
  public final ScrollView challengeStatsContentRoot;

  @NonNull
  public final TextView clubProgressStatusText;

  @NonNull
  public final TextView clubProgressStatusTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dynamicFieldContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout floatingButtonContainer;

  @NonNull
  public final LinearLayout rlDailyCreditContainer;

  @NonNull
  public final TextView tvAllowedDevicesTitle;

  @NonNull
  public final TextView tvAllowedDevicesValue;

  @NonNull
  public final TextView tvChallengeEndTitle;

  @NonNull
  public final TextView tvChallengeEndValue;

  @NonNull
  public final TextView tvChallengeJoinedTitle;

  @NonNull
  public final TextView tvChallengeJoinedValue;

  @NonNull
  public final TextView tvChallengeParticipantsTitle;

  @NonNull
  public final TextView tvChallengeParticipantsValue;

  @NonNull
  public final TextView tvChallengeProgressTitle;

  @NonNull
  public final TextView tvChallengeProgressValue;

  @NonNull
  public final TextView tvChallengeStartTitle;

  @NonNull
  public final TextView tvChallengeStartValue;

  @NonNull
  public final TextView tvChallengeTargetTitle;

  @NonNull
  public final TextView tvChallengeTargetValue;

  @NonNull
  public final TextView tvDailyCreditTitle;

  @NonNull
  public final TextView tvDailyCreditValue;

  @NonNull
  public final TextView tvEligibleTypesListTitle;

  @NonNull
  public final TextView tvEligibleTypesListValue;

  /**
   * Like challengeHeader, this is a nested binding object, not a plain view.
   */
  @NonNull
  public final ViewChallengeUserInfoBinding viewUserStats;

  @Bindable
  protected IChallengeStatsActionsListener mListener;

  /**
   * Same pattern as mListener; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChallengeInfoViewModel mViewModel;

  /**
   * Stores each located view in its field; _localFieldCount goes unchanged to ViewDataBinding,
   * which sizes its set of watched observable fields from it. Many neighbouring parameters share
   * the TextView type, so a swapped argument would still compile but would put a value in the
   * wrong view.
   */
  protected FragmentChallengeStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 btJoinFloating, TortevoButton2 btLeave, ChallengeHeaderViewBinding challengeHeader, ScrollView challengeStatsContentRoot, TextView clubProgressStatusText, TextView clubProgressStatusTitle, LinearLayout content, LinearLayout dynamicFieldContainer, TextView empty, FrameLayout floatingButtonContainer, LinearLayout rlDailyCreditContainer, TextView tvAllowedDevicesTitle, TextView tvAllowedDevicesValue, TextView tvChallengeEndTitle, TextView tvChallengeEndValue, TextView tvChallengeJoinedTitle, TextView tvChallengeJoinedValue, TextView tvChallengeParticipantsTitle, TextView tvChallengeParticipantsValue, TextView tvChallengeProgressTitle, TextView tvChallengeProgressValue, TextView tvChallengeStartTitle, TextView tvChallengeStartValue, TextView tvChallengeTargetTitle, TextView tvChallengeTargetValue, TextView tvDailyCreditTitle, TextView tvDailyCreditValue, TextView tvEligibleTypesListTitle, TextView tvEligibleTypesListValue, ViewChallengeUserInfoBinding viewUserStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoinFloating = btJoinFloating;
    this.btLeave = btLeave;
    this.challengeHeader = challengeHeader;
    this.challengeStatsContentRoot = challengeStatsContentRoot;
    this.clubProgressStatusText = clubProgressStatusText;
    this.clubProgressStatusTitle = clubProgressStatusTitle;
    this.content = content;
    this.dynamicFieldContainer = dynamicFieldContainer;
    this.empty = empty;
    this.floatingButtonContainer = floatingButtonContainer;
    this.rlDailyCreditContainer = rlDailyCreditContainer;
    this.tvAllowedDevicesTitle = tvAllowedDevicesTitle;
    this.tvAllowedDevicesValue = tvAllowedDevicesValue;
    this.tvChallengeEndTitle = tvChallengeEndTitle;
    this.tvChallengeEndValue = tvChallengeEndValue;
    this.tvChallengeJoinedTitle = tvChallengeJoinedTitle;
    this.tvChallengeJoinedValue = tvChallengeJoinedValue;
    this.tvChallengeParticipantsTitle = tvChallengeParticipantsTitle;
    this.tvChallengeParticipantsValue = tvChallengeParticipantsValue;
    this.tvChallengeProgressTitle = tvChallengeProgressTitle;
    this.tvChallengeProgressValue = tvChallengeProgressValue;
    this.tvChallengeStartTitle = tvChallengeStartTitle;
    this.tvChallengeStartValue = tvChallengeStartValue;
    this.tvChallengeTargetTitle = tvChallengeTargetTitle;
    this.tvChallengeTargetValue = tvChallengeTargetValue;
    this.tvDailyCreditTitle = tvDailyCreditTitle;
    this.tvDailyCreditValue = tvDailyCreditValue;
    this.tvEligibleTypesListTitle = tvEligibleTypesListTitle;
    this.tvEligibleTypesListValue = tvEligibleTypesListValue;
    this.viewUserStats = viewUserStats;
  }
  /**
   * Implemented by the subclass; a null listener is allowed.
   */
  public abstract void setListener(@Nullable IChallengeStatsActionsListener listener);

  @Nullable
  public IChallengeStatsActionsListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable ChallengeInfoViewModel viewModel);

  @Nullable
  public ChallengeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless the app has set one.
   * With a root and attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentChallengeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component; inflateInternal inflates
   * fragment_challenge_stats through DataBindingUtil and returns the binding of its root.
   */
  @NonNull
  @Deprecated
  public static FragmentChallengeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeStatsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_challenge_stats, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the root view comes back detached, and its layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static FragmentChallengeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeStatsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_challenge_stats, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentChallengeStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBindingUtil which binding to build for view; the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentChallengeStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengeStatsBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_challenge_stats);
  }
}
