/*
 * Declares the leaderboard header's views and its single view model variable, plus the inflate and
 * bind entry points for view_challenge_leaderboard_header. The subclass fills the view fields in
 * its constructor and implements setViewModel; the getter just returns the stored field. Overloads
 * without a component use the default DataBindingComponent.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChallengeLeaderboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView abbreviation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView value;

  /**
   * The subclass sets both its value and its visibility from the view model.
   */
  @NonNull
  public final ProgressBar headerProgress;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView motivationalQuote;

  /**
   * Set only through setViewModel. Null is allowed and clears the header's views when bound.
   */
  @Bindable
  protected LeaderboardHeaderViewModel mViewModel;

  protected ViewChallengeLeaderboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView abbreviation, ImageView image, TextView value, ProgressBar headerProgress, TextView rank, TextView motivationalQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviation = abbreviation;
    this.image = image;
    this.value = value;
    this.headerProgress = headerProgress;
    this.rank = rank;
    this.motivationalQuote = motivationalQuote;
  }

  public abstract void setViewModel(@Nullable LeaderboardHeaderViewModel viewModel);

  @Nullable
  public LeaderboardHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A root, when given, supplies the layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<ViewChallengeLeaderboardHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<ViewChallengeLeaderboardHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header, null, false, component);
  }

  public static ViewChallengeLeaderboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengeLeaderboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must equal the header tag that DataBinderMapperImpl expects, or it throws
    // IllegalArgumentException.
    return (ViewChallengeLeaderboardHeaderBinding)bind(component, view, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header);
  }
}
