/*
 * Typed binding for the fragment_membership_inactive layout that exposes two of its views and two
 * data variables. The views are the clarification text and the FAQ button; the variables are a
 * MembershipInactiveActionsListener and a MembershipInactiveViewModel. The variables are written
 * through abstract setters that a concrete subclass implements, and read back through getters that
 * just return the protected fields. When no component is given, the static inflate and bind
 * methods supply DataBindingUtil's default component. They pass the layout id to ViewDataBinding,
 * which returns the concrete instance.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactiveActionsListener;
import com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel.MembershipInactiveViewModel;

public abstract class FragmentMembershipInactiveBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass found in the layout.
   */
  @NonNull
  public final MaterialTextView clarification;

  @NonNull
  public final TortevoButton2 faqBtn;

  @Bindable
  protected MembershipInactiveActionsListener mListener;

  @Bindable
  protected MembershipInactiveViewModel mViewModel;

  /**
   * The two views arrive already resolved, so this constructor only stores them after the parent
   * setup.
   */
  protected FragmentMembershipInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView clarification, TortevoButton2 faqBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clarification = clarification;
    this.faqBtn = faqBtn;
  }
  /**
   * The subclass supplies the body, and a null listener is allowed.
   */
  public abstract void setListener(@Nullable MembershipInactiveActionsListener listener);

  @Nullable
  public MembershipInactiveActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MembershipInactiveViewModel viewModel);

  /**
   * Returns whatever the subclass last stored in mViewModel, which is null by default.
   */
  @Nullable
  public MembershipInactiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipInactiveBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_membership_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMembershipInactiveBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_membership_inactive, null, false, component);
  }

  public static FragmentMembershipInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast matches what bind returns.
    return (FragmentMembershipInactiveBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_membership_inactive);
  }
}
