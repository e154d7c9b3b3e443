/*
 * Exposes the standardized registration layout as typed references to its plain views and to the
 * bindings of its nested form fields. The constructor stores each reference and registers each
 * nested form-field binding with setContainedBinding. The registration view model is kept in a
 * bindable field that subclasses set. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind for R.layout.view_register_standardized, using
 * DataBindingUtil's default component when none is given.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

public abstract class ViewRegisterStandardizedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final TortevoButton2 btCreateAccount;

  @NonNull
  public final TortevoTextButton noBarcode;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch sReceiveNotifications;

  @NonNull
  public final ImageView scanBarcode;

  /**
   * Nested bindings for included form fields. Their layouts are bound by their own binding
   * classes, not by plain views.
   */
  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding signUpBirthday;

  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding signUpConfirmPasscode;

  @NonNull
  public final ViewFormAutocompleTextinputFieldDbBinding signUpEmail;

  @NonNull
  public final ViewFormTextinputFieldDbBinding signUpFirstName;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding signUpHomeClub;

  @NonNull
  public final ViewFormTextinputFieldDbBinding signUpLastName;

  @NonNull
  public final ViewFormTextinputFieldDbBinding signUpMemberIdField;

  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding signUpPasscode;

  @NonNull
  public final LinearLayout standardRegisterFromLookupLayout;

  @NonNull
  public final TextView standardRegisterFromLookupText;

  @NonNull
  public final TextView termsAndConditions;

  @Bindable
  protected RegistrationViewModel mViewModel;

  protected ViewRegisterStandardizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barcodeContainer, TortevoButton2 btCreateAccount, TortevoTextButton noBarcode,
      LinearLayout root, Switch sReceiveNotifications, ImageView scanBarcode,
      ViewFormButtonTextinputFieldDbBinding signUpBirthday,
      ViewFormPasswordTextinputFieldDbBinding signUpConfirmPasscode,
      ViewFormAutocompleTextinputFieldDbBinding signUpEmail,
      ViewFormTextinputFieldDbBinding signUpFirstName,
      ViewFormButtonTextinputFieldDbBinding signUpHomeClub,
      ViewFormTextinputFieldDbBinding signUpLastName,
      ViewFormTextinputFieldDbBinding signUpMemberIdField,
      ViewFormPasswordTextinputFieldDbBinding signUpPasscode,
      LinearLayout standardRegisterFromLookupLayout, TextView standardRegisterFromLookupText,
      TextView termsAndConditions) {
    // _localFieldCount is passed through unchanged and gives the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeContainer = barcodeContainer;
    this.btCreateAccount = btCreateAccount;
    this.noBarcode = noBarcode;
    this.root = root;
    this.sReceiveNotifications = sReceiveNotifications;
    this.scanBarcode = scanBarcode;
    this.signUpBirthday = signUpBirthday;
    // Each of the eight nested form-field bindings is registered as contained in this binding,
    // while plain views are only stored.
    setContainedBinding(this.signUpBirthday);
    this.signUpConfirmPasscode = signUpConfirmPasscode;
    setContainedBinding(this.signUpConfirmPasscode);
    this.signUpEmail = signUpEmail;
    setContainedBinding(this.signUpEmail);
    this.signUpFirstName = signUpFirstName;
    setContainedBinding(this.signUpFirstName);
    this.signUpHomeClub = signUpHomeClub;
    setContainedBinding(this.signUpHomeClub);
    this.signUpLastName = signUpLastName;
    setContainedBinding(this.signUpLastName);
    this.signUpMemberIdField = signUpMemberIdField;
    setContainedBinding(this.signUpMemberIdField);
    this.signUpPasscode = signUpPasscode;
    setContainedBinding(this.signUpPasscode);
    this.standardRegisterFromLookupLayout = standardRegisterFromLookupLayout;
    this.standardRegisterFromLookupText = standardRegisterFromLookupText;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * Left to the subclass, which decides how storing the model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRegisterStandardizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterStandardizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether the new view is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterStandardizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRegisterStandardizedBinding>inflateInternal(inflater, R.layout.view_register_standardized, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRegisterStandardizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached view tree.
    return ViewDataBinding.<ViewRegisterStandardizedBinding>inflateInternal(inflater, R.layout.view_register_standardized, null, false, component);
  }

  public static ViewRegisterStandardizedBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterStandardizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against the registration layout id and casts the result to this
    // class.
    return (ViewRegisterStandardizedBinding)bind(component, view, R.layout.view_register_standardized);
  }
}
