/*
 * Typed handle for the activity_privacy_policy_update layout. It exposes a scroll view of content,
 * a description text view and a card view as final fields, and declares two bindable variables, a
 * listener and a view model. Their setters are abstract, so storing and rebinding belong to a
 * subclass, while the getters return the fields as they stand. The constructor stores views
 * already resolved from the inflated tree. The static inflate and bind overloads create or find
 * the binding for this layout id, using DataBindingUtil's default component when none is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener;
import com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel;

public abstract class ActivityPrivacyPolicyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final MaterialTextView privacyPolicyUpdateDescription;

  /**
   * A MaterialCardView rather than a button; it is held so callers can reach it directly.
   */
  @NonNull
  public final MaterialCardView privacyUpdateAgree;

  @Bindable
  protected IPrivacyPolicyUpdateActionListener mListener;

  /**
   * Holds the view model the layout reads; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected PrivacyPolicyUpdateViewModel mViewModel;

  /**
   * The three views are assigned once, tying this binding to a single hierarchy.
   */
  protected ActivityPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView content, MaterialTextView privacyPolicyUpdateDescription, MaterialCardView privacyUpdateAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.privacyPolicyUpdateDescription = privacyPolicyUpdateDescription;
    this.privacyUpdateAgree = privacyUpdateAgree;
  }
  /**
   * Abstract: a subclass stores the listener and reacts to it; null is allowed.
   */
  public abstract void setListener(@Nullable IPrivacyPolicyUpdateActionListener listener);

  @Nullable
  public IPrivacyPolicyUpdateActionListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; a null view model is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable PrivacyPolicyUpdateViewModel viewModel);

  @Nullable
  public PrivacyPolicyUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_privacy_policy_update into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout id.
    return ViewDataBinding.<ActivityPrivacyPolicyUpdateBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_policy_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree; the caller must add getRoot() to
    // a parent.
    return ViewDataBinding.<ActivityPrivacyPolicyUpdateBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_policy_update, null, false, component);
  }

  public static ActivityPrivacyPolicyUpdateBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_privacy_policy_update.
    return (ActivityPrivacyPolicyUpdateBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_privacy_policy_update);
  }
}
