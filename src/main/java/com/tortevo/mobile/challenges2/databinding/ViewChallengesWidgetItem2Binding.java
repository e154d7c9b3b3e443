/*
 * Declares the views of one challenges widget item and its view model variable, with inflate and
 * bind entry points for view_challenges_widget_item_2. The view fields are final and set once from
 * a subclass constructor. setViewModel is abstract, and getViewModel returns the stored field
 * without touching the views. Overloads without a component fall back to the default
 * DataBindingComponent.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetItemViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChallengesWidgetItem2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView joined;

  /**
   * Null until a view model is set; the getter returns whatever the last setViewModel stored.
   */
  @Bindable
  protected ChallengesWidgetItemViewModel mViewModel;

  /**
   * The subclass passes each view in order. Swapping two TextView arguments would still compile
   * but would point fields at the wrong views.
   */
  protected ViewChallengesWidgetItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
      TextView name, TextView description, TextView timeLabel, TextView activityType, TextView joined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.description = description;
    this.timeLabel = timeLabel;
    this.activityType = activityType;
    this.joined = joined;
  }
  public abstract void setViewModel(@Nullable ChallengesWidgetItemViewModel viewModel);

  @Nullable
  public ChallengesWidgetItemViewModel getViewModel() {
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
    // This layout resource is what the mapper switches on to build
    // ViewChallengesWidgetItem2BindingImpl.
    return ViewDataBinding.<ViewChallengesWidgetItem2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChallengesWidgetItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChallengesWidgetItem2Binding>inflateInternal(inflater, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item_2, null, false, component);
  }

  public static ViewChallengesWidgetItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengesWidgetItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The root's tag must match the widget item tag the mapper checks, or the mapper throws
    // IllegalArgumentException.
    return (ViewChallengesWidgetItem2Binding)bind(component, view, com.tortevo.mobile.challenges2.R.layout.view_challenges_widget_item_2);
  }
}
