/*
 * Typed handle for list_item_challenge that exposes the challenge name, date period, description,
 * icon, divider and join-status button. It also carries two bindable properties: a selection
 * listener and a list-item view model. The constructor only stores the views it is given, the
 * implementing class supplies the setters, and the getters read back the protected fields.
 * Instances are made by the static inflate and bind overloads, which resolve this layout id
 * through the library.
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
import com.tortevo.mobile.challenges.ui.viewmodel.ChallengeListItemViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ListItemChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeDatePeriod;

  @NonNull
  public final ImageView challengeIcon;

  @NonNull
  public final TextView challengeName;

  /**
   * Declared as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvChallengeDescription;

  @NonNull
  public final MaterialButton tvChallengeJoinStatus;

  /**
   * Null until the implementing class assigns it through setListener.
   */
  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected ChallengeListItemViewModel mViewModel;

  protected ListItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView challengeDatePeriod, ImageView challengeIcon, TextView challengeName, View divider, TextView tvChallengeDescription, MaterialButton tvChallengeJoinStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDatePeriod = challengeDatePeriod;
    this.challengeIcon = challengeIcon;
    this.challengeName = challengeName;
    this.divider = divider;
    this.tvChallengeDescription = tvChallengeDescription;
    this.tvChallengeJoinStatus = tvChallengeJoinStatus;
  }
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  /**
   * The implementing class decides how a new view model reaches the views; null is allowed.
   */
  public abstract void setViewModel(@Nullable ChallengeListItemViewModel viewModel);

  @Nullable
  public ChallengeListItemViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been stored.
    return mViewModel;
  }

  @NonNull
  public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ListItemChallengeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters on the XML root are not applied and the view stays
    // detached.
    return ViewDataBinding.<ListItemChallengeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_challenge, null, false, component);
  }

  public static ListItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for the root view of list_item_challenge.
    return (ListItemChallengeBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_challenge);
  }
}
