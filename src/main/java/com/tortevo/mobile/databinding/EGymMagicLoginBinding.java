/*
 * Abstract binding for the e_gym_magic_login screen. It exposes the send-link button, the email
 * input layout with its AutoCompleteTextView, and the title, plus one bindable
 * EGymMagicLoginActionsListener variable. Each inflate and bind overload resolves to
 * R.layout.e_gym_magic_login. setListener is left to a concrete subclass, so getListener returns
 * only what that subclass has stored in mListener.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.login.magic_link.presenter.EGymMagicLoginActionsListener;

public abstract class EGymMagicLoginBinding extends ViewDataBinding {
  /**
   * The four views are final and set once in the constructor, so they keep pointing at the same
   * instances for the life of the binding.
   */
  @NonNull
  public final TortevoButton2 btSendLink;

  @NonNull
  public final TextInputLayout emailTextInput;

  /**
   * The text field inside emailTextInput, where the email is typed.
   */
  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final TextView title;

  @Bindable
  protected EGymMagicLoginActionsListener mListener;

  /**
   * The views are found in the inflated tree before this constructor runs; it only stores them.
   */
  protected EGymMagicLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 btSendLink, TextInputLayout emailTextInput, AutoCompleteTextView etEmail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendLink = btSendLink;
    this.emailTextInput = emailTextInput;
    this.etEmail = etEmail;
    this.title = title;
  }
  /**
   * The concrete binding implements this and controls when the listener reaches the views.
   */
  public abstract void setListener(@Nullable EGymMagicLoginActionsListener listener);

  @Nullable
  public EGymMagicLoginActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static EGymMagicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EGymMagicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<EGymMagicLoginBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.e_gym_magic_login, root, attachToRoot, component);
  }

  @NonNull
  public static EGymMagicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EGymMagicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without container layout parameters.
    return ViewDataBinding.<EGymMagicLoginBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.e_gym_magic_login, null, false, component);
  }

  public static EGymMagicLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EGymMagicLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated e_gym_magic_login layout.
    return (EGymMagicLoginBinding)bind(component, view, com.tortevo.mobile.R.layout.e_gym_magic_login);
  }
}
