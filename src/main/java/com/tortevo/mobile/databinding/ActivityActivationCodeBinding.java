/*
 * Typed handle to the activity_activation_code layout. It exposes the code field, its input
 * layout, a label and the submit button, and holds the actions listener the layout reads.
 * setListener is abstract, so a concrete subclass stores the listener, and getListener reads it
 * back. Every inflate and bind path ends in ViewDataBinding, using the default component unless
 * one is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.qlt_activation_code.presenter.ActivationCodeActionsListener;

public abstract class ActivityActivationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TortevoButton submitBtn;

  /**
   * Null until a concrete setListener stores a value, so getListener may return null.
   */
  @Bindable
  protected ActivationCodeActionsListener mListener;

  /**
   * The first three arguments go to ViewDataBinding, and the four views are kept as final fields
   * in the order given.
   */
  protected ActivityActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText code, TextInputLayout codeInputLayout, TextView label, TortevoButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeInputLayout = codeInputLayout;
    this.label = label;
    this.submitBtn = submitBtn;
  }
  public abstract void setListener(@Nullable ActivationCodeActionsListener listener);

  @Nullable
  public ActivationCodeActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityActivationCodeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the view comes back detached, with no container layout params.
    return ViewDataBinding.<ActivityActivationCodeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_activation_code, null, false, component);
  }

  public static ActivityActivationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of an inflated activity_activation_code
    // layout.
    return (ActivityActivationCodeBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_activation_code);
  }
}
