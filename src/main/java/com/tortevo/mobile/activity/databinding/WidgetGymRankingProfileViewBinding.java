/*
 * Gives typed access to the views of widget_gym_ranking_profile_view and to the view model they
 * read. Each inflate and bind factory passes that layout id to the data binding runtime, which
 * returns the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel;

public abstract class WidgetGymRankingProfileViewBinding extends ViewDataBinding {

  @Bindable
  protected GymRankingWidgetProfileViewModel mViewModel;

  protected WidgetGymRankingProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  /**
   * The subclass writes mViewModel here and also marks the bindings dirty and requests a rebind,
   * which a direct write to the field would skip.
   */
  public abstract void setViewModel(@Nullable GymRankingWidgetProfileViewModel viewModel);

  @Nullable
  public GymRankingWidgetProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetGymRankingProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGymRankingProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetGymRankingProfileViewBinding>inflateInternal(inflater, com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGymRankingProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGymRankingProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one until the caller
    // attaches it.
    return ViewDataBinding.<WidgetGymRankingProfileViewBinding>inflateInternal(inflater, com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view, null, false, component);
  }

  public static WidgetGymRankingProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGymRankingProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout, and the result is cast to this type.
    return (WidgetGymRankingProfileViewBinding)bind(component, view, com.tortevo.mobile.activity.R.layout.widget_gym_ranking_profile_view);
  }
}
