/*
 * Gives typed access to the fragment_privacy_policy layout: it exposes the privacyCb checkbox and
 * the privacyContinueBtn button and stores the listener that the layout's bindings read. Inflating
 * goes through ViewDataBinding.inflateInternal with this layout's id, and binding wraps an already
 * inflated view. Overloads lacking a component argument insert
 * DataBindingUtil.getDefaultComponent() before delegating. After inflating or binding, the caller
 * supplies a listener through setListener.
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
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set only by the constructor, from the views the subclass
   * passes in.
   */
  @NonNull
  public final TortevoCheckBox privacyCb;

  @NonNull
  public final TortevoButton2 privacyContinueBtn;

  /**
   * Holds the value that getListener returns; it is null until something assigns it.
   */
  @Bindable
  protected PrivacyPolicyActionsListener mListener;

  /**
   * Stores the checkbox and button exactly as the subclass found them in the inflated tree.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoCheckBox privacyCb, TortevoButton2 privacyContinueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyCb = privacyCb;
    this.privacyContinueBtn = privacyContinueBtn;
  }
  /**
   * Abstract: the concrete subclass carries the value to the views. Null is permitted.
   */
  public abstract void setListener(@Nullable PrivacyPolicyActionsListener listener);

  @Nullable
  public PrivacyPolicyActionsListener getListener() {
    return mListener;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false through.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_privacy_policy, using the default component.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_privacy_policy);
  }
}
