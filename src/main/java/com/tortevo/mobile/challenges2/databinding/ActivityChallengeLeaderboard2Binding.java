/*
 * Declares the views and variables of the leaderboard screen layout, and the ways to obtain its
 * binding. It keeps final references to the screen's views, with the header held as a nested
 * binding rather than a view. It also holds the listener and view model that the subclass's
 * setters store. The inflate and bind overloads without a component pass the default
 * DataBindingComponent to the deprecated ones.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener;
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel;

public abstract class ActivityChallengeLeaderboard2Binding extends ViewDataBinding {
  /**
   * The included header layout is exposed as its own binding, so its views are reached through
   * header rather than directly.
   */
  @NonNull
  public final ViewChallengeLeaderboardHeaderBinding header;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorMessage;

  /**
   * Written only by the subclass setters; the getters below return these fields as they stand,
   * with no rebind.
   */
  @Bindable
  protected ChallengeLeaderboardActionsListener mListener;

  @Bindable
  protected ChallengeLeaderboardViewModel mViewModel;

  protected ActivityChallengeLeaderboard2Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewChallengeLeaderboardHeaderBinding header, SwipeRefreshLayout swipeRefreshLayout, FrameLayout content, RecyclerView recyclerView, ProgressBar progress, LinearLayout error, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.content = content;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.error = error;
    this.errorMessage = errorMessage;
  }
  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setListener(@Nullable ChallengeLeaderboardActionsListener listener);

  @Nullable
  public ChallengeLeaderboardActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ChallengeLeaderboardViewModel viewModel);

  @Nullable
  public ChallengeLeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChallengeLeaderboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeLeaderboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_challenge_leaderboard_2 by resource id. The binding type returned depends
    // on the mapper entry for that id.
    return ViewDataBinding.<ActivityChallengeLeaderboard2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.activity_challenge_leaderboard_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeLeaderboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeLeaderboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the root is never attached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityChallengeLeaderboard2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.activity_challenge_leaderboard_2, null, false, component);
  }

  public static ActivityChallengeLeaderboard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeLeaderboard2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view's tag must be the one DataBinderMapperImpl
    // accepts for this layout, or that mapper throws.
    return (ActivityChallengeLeaderboard2Binding)bind(component, view, com.tortevo.mobile.challenges2.R.layout.activity_challenge_leaderboard_2);
  }
}
