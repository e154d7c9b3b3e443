package com.tortevo.mobile.challenges2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChallengesWidgetItem2Binding extends ViewDataBinding {

  @Bindable
  protected Object mViewModel;

  protected ViewChallengesWidgetItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChallengesWidgetItem2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChallengesWidgetItem2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item2, null, false, component);
  }

  public static ViewChallengesWidgetItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengesWidgetItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChallengesWidgetItem2Binding)bind(component, view, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item2);
  }
}
