/*
 * Exposes the egym_non_mms_sign_in_view layout as a typed binding. It covers email and password
 * inputs, a home-club field held as a nested binding, three buttons, titles, a logo, a progress
 * bar and containers. An IEgymNonMMSSignInActionListener and an EGymNonMMSSIgnInViewModel are the
 * bindable variables. The inflate and bind overloads take DataBindingUtil's default component
 * unless one is given, then pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass supplies every view through the constructor and implements the setters
 * that fill the fields the getters read.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener;
import com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel.EGymNonMMSSIgnInViewModel;

public abstract class EgymNonMmsSignInViewBinding extends ViewDataBinding {
  /**
   * A TortevoTextButton, unlike the two TortevoButton2 fields that follow.
   */
  @NonNull
  public final TortevoTextButton btForgotPassword;

  @NonNull
  public final TortevoButton2 btMagicLinkLogin;

  @NonNull
  public final TortevoButton2 btSignIn;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialTextView egymAccountTitle;

  /**
   * Email uses an AutoCompleteTextView for suggestions; the password is a plain EditText.
   */
  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * A binding of an included layout rather than a view; its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding homeClub;

  @NonNull
  public final TextInputLayout loginTextInput;

  @NonNull
  public final MaterialTextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * A ProgressBar exposed so callers can show or hide it directly.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Written by the subclass's setListener and read by getListener; null before any set.
   */
  @Bindable
  protected IEgymNonMMSSignInActionListener mListener;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null before any set.
   */
  @Bindable
  protected EGymNonMMSSIgnInViewModel mViewModel;

  /**
   * Fourteen references arrive resolved, including the nested homeClub binding, and fill the final
   * fields in order.
   */
  protected EgymNonMmsSignInViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoTextButton btForgotPassword, TortevoButton2 btMagicLinkLogin, TortevoButton2 btSignIn, ScrollView contentContainer, MaterialTextView egymAccountTitle, AutoCompleteTextView etEmail, EditText etPassword, ViewFormButtonTextinputFieldDbBinding homeClub, TextInputLayout loginTextInput, MaterialTextView loginTitle, ImageView logo, TextInputLayout passwordTextInput, ProgressBar progress, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgotPassword = btForgotPassword;
    this.btMagicLinkLogin = btMagicLinkLogin;
    this.btSignIn = btSignIn;
    this.contentContainer = contentContainer;
    this.egymAccountTitle = egymAccountTitle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.homeClub = homeClub;
    this.loginTextInput = loginTextInput;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.passwordTextInput = passwordTextInput;
    this.progress = progress;
    this.titleContainer = titleContainer;
  }
  /**
   * Implementations keep the listener in mListener; null is allowed.
   */
  public abstract void setListener(@Nullable IEgymNonMMSSignInActionListener listener);

  @Nullable
  public IEgymNonMMSSignInActionListener getListener() {
    return mListener;
  }

  /**
   * Implementations keep the view model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable EGymNonMMSSIgnInViewModel viewModel);

  @Nullable
  public EGymNonMMSSIgnInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EgymNonMmsSignInViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymNonMmsSignInViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<EgymNonMmsSignInViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_non_mms_sign_in_view, root, attachToRoot, component);
  }

  @NonNull
  public static EgymNonMmsSignInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymNonMmsSignInViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned view is detached, and the caller must add it.
    return ViewDataBinding.<EgymNonMmsSignInViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_non_mms_sign_in_view, null, false, component);
  }

  public static EgymNonMmsSignInViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymNonMmsSignInViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given the egym_non_mms_sign_in_view layout id.
    return (EgymNonMmsSignInViewBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_non_mms_sign_in_view);
  }
}
