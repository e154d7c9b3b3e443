package com.tortevo.mobile.challenges2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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


  protected ViewChallengeLeaderboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView abbreviation, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviation = abbreviation;
    this.image = image;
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
    return ViewDataBinding.<ViewChallengeLeaderboardHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengeLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChallengeLeaderboardHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header, null, false, component);
  }

  public static ViewChallengeLeaderboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengeLeaderboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChallengeLeaderboardHeaderBinding)bind(component, view, com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header);
  }
}
