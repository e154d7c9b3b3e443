/*
 * Gives typed access to the views of view_new_challenge_item_widget inside a MaterialCardView. It
 * holds two bindable variables, a NewChallengesWidgetItemActionsListener and a
 * NewChallengesWidgetItemViewModel. The getters return those fields directly; the abstract setters
 * leave it to a subclass to store new values and refresh the views. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener;
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel;

public abstract class ViewNewChallengeItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingStatus;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * A MaterialButton. This class sets no click handler on it.
   */
  @NonNull
  public final MaterialButton joinChallengeButton;

  /**
   * Typed as MaterialCardView, so card styling such as corner radius and elevation can be changed
   * through this field.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Null until setListener is called; getListener returns the last value stored.
   */
  @Bindable
  protected NewChallengesWidgetItemActionsListener mListener;

  /**
   * Null until setViewModel is called; getViewModel returns that same instance.
   */
  @Bindable
  protected NewChallengesWidgetItemViewModel mViewModel;

  /**
   * Stores the six views in parameter order. The three TextView parameters share a type, so
   * swapping them would compile but bind the wrong text fields.
   */
  protected ViewNewChallengeItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookingStatus, TextView challengeName, TextView description, ImageView image, MaterialButton joinChallengeButton, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingStatus = bookingStatus;
    this.challengeName = challengeName;
    this.description = description;
    this.image = image;
    this.joinChallengeButton = joinChallengeButton;
    this.rootLayout = rootLayout;
  }
  /**
   * The subclass implements this and decides how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable NewChallengesWidgetItemActionsListener listener);

  @Nullable
  public NewChallengesWidgetItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NewChallengesWidgetItemViewModel viewModel);

  @Nullable
  public NewChallengesWidgetItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the card is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewNewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewChallengeItemWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_new_challenge_item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned card to a container.
   */
  @NonNull
  @Deprecated
  public static ViewNewChallengeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNewChallengeItemWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_new_challenge_item_widget, null, false, component);
  }

  /**
   * The view must be inflated from view_new_challenge_item_widget, since the lookup is keyed on
   * that layout id.
   */
  public static ViewNewChallengeItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewChallengeItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewChallengeItemWidgetBinding)bind(component, view, com.tortevo.mobile.R.layout.view_new_challenge_item_widget);
  }
}
