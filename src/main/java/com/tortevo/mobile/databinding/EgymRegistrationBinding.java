/*
 * Gives typed access to the egym_registration layout through six final fields set once by the
 * constructor, plus two bindable variables: an actions listener and a view model. The setters for
 * both variables are abstract, and the getters read the protected fields directly. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.egym_registration.
 * The overloads that take no component first supply DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener;
import com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel;

public abstract class EgymRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlreadyHaveAccount;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TortevoButton egymCreateAccountBtn;

  @NonNull
  public final TextView egymTermsAndCong;

  @NonNull
  public final ViewFormAutocompleTextinputFieldDbBinding emailContainer;

  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding passwordContainer;

  @Bindable
  protected IEGymRegistrationActionsListener mListener;

  @Bindable
  protected EGymRegistrationViewModel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each remaining
   * argument in its final field; none of them changes after construction.
   */
  protected EgymRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAlreadyHaveAccount, TextView btnSkip, TortevoButton egymCreateAccountBtn, TextView egymTermsAndCong, ViewFormAutocompleTextinputFieldDbBinding emailContainer, ViewFormPasswordTextinputFieldDbBinding passwordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.btnSkip = btnSkip;
    this.egymCreateAccountBtn = egymCreateAccountBtn;
    this.egymTermsAndCong = egymTermsAndCong;
    this.emailContainer = emailContainer;
    this.passwordContainer = passwordContainer;
  }
  /**
   * Abstract, so the concrete binding supplies the write. getListener returns mListener as it
   * stands, which is null until something assigns it.
   */
  public abstract void setListener(@Nullable IEGymRegistrationActionsListener listener);

  @Nullable
  public IEGymRegistrationActionsListener getListener() {
    return mListener;
  }

  /**
   * Like setListener: mViewModel keeps whatever the implementing setter stores, and getViewModel
   * returns null before that.
   */
  public abstract void setViewModel(@Nullable EGymRegistrationViewModel viewModel);

  @Nullable
  public EGymRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true and root is non-null, the inflated view
   * is added to root.
   */
  @NonNull
  public static EgymRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgymRegistrationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_registration, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated with a null root and without attaching.
   */
  @NonNull
  public static EgymRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgymRegistrationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from egym_registration using the default component, and casts
   * the result to this type.
   */
  public static EgymRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (EgymRegistrationBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_registration);
  }
}
