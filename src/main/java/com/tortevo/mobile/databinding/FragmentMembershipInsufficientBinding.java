/*
 * Gives typed access to the fragment_membership_insufficient layout: it exposes the
 * membershipOptionsBtn view and stores the listener that the layout's bindings read. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate. A caller inflates or binds first, then
 * passes a listener through setListener.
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
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientActionsListener;

public abstract class FragmentMembershipInsufficientBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it refers to the same button for the binding's
   * whole life.
   */
  @NonNull
  public final TortevoButton2 membershipOptionsBtn;

  /**
   * Backing value for getListener. A Java field starts as null, so reads before any listener is
   * assigned return null.
   */
  @Bindable
  protected MembershipInsufficientActionsListener mListener;

  /**
   * The concrete subclass calls this after it has found the button in the inflated tree.
   * _localFieldCount is the number of observable fields it asks ViewDataBinding to track.
   */
  protected FragmentMembershipInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 membershipOptionsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipOptionsBtn = membershipOptionsBtn;
  }
  /**
   * Abstract, so the concrete subclass decides how a new value reaches the views; null is allowed
   * by the annotation.
   */
  public abstract void setListener(@Nullable MembershipInsufficientActionsListener listener);

  @Nullable
  public MembershipInsufficientActionsListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Root may be null when nothing is to
   * be attached.
   */
  @NonNull
  public static FragmentMembershipInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads reach inflateInternal through this method or its parentless twin,
   * always naming this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentMembershipInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipInsufficientBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_membership_insufficient, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment: null and false go through to inflateInternal.
   */
  @NonNull
  public static FragmentMembershipInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipInsufficientBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_membership_insufficient, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMembershipInsufficientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipInsufficientBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_membership_insufficient);
  }
}
