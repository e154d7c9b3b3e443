/*
 * Gives typed access to the fragment_profile_privacy layout. It exposes four views: the continue
 * button, the nickname EditText, its TextInputLayout container and a LinearLayout for the privacy
 * state. It also holds two bindable variables, a listener and a view model. Inflating reaches
 * ViewDataBinding.inflateInternal with this layout's id, and binding wraps a view already
 * inflated. Overloads without a component argument add DataBindingUtil.getDefaultComponent()
 * before delegating. Callers create the binding first, then supply the listener and view model
 * through their setters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyActionsListener;
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel.ProfilePrivacyViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class FragmentProfilePrivacyBinding extends ViewDataBinding {
  /**
   * All four view fields are final and are filled only from the constructor's arguments.
   */
  @NonNull
  public final TortevoButton2 continueBtn;

  @NonNull
  public final EditText nickname;

  /**
   * The TextInputLayout that wraps the nickname field, kept separately from the EditText inside
   * it.
   */
  @NonNull
  public final TextInputLayout nicknameContainer;

  @NonNull
  public final LinearLayout privacyStateGroup;

  /**
   * Returned by getListener; it stays null until a listener is assigned.
   */
  @Bindable
  protected ProfilePrivacyActionsListener mListener;

  /**
   * Returned by getViewModel; it is null until a view model is assigned, and it is kept apart from
   * mListener.
   */
  @Bindable
  protected ProfilePrivacyViewModel mViewModel;

  /**
   * The subclass hands over the views it found in the inflated tree, and they are stored as given.
   */
  protected FragmentProfilePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 continueBtn, EditText nickname, TextInputLayout nicknameContainer, LinearLayout privacyStateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.nickname = nickname;
    this.nicknameContainer = nicknameContainer;
    this.privacyStateGroup = privacyStateGroup;
  }
  /**
   * Abstract, so the subclass decides how the listener reaches the views; null is allowed.
   */
  public abstract void setListener(@Nullable ProfilePrivacyActionsListener listener);

  @Nullable
  public ProfilePrivacyActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener: the subclass decides how view-model values reach the views, and
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable ProfilePrivacyViewModel viewModel);

  @Nullable
  public ProfilePrivacyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view joins root; root may be null.
   */
  @NonNull
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePrivacyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_profile_privacy, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: null root, no attachment.
   */
  @NonNull
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePrivacyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_profile_privacy, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile_privacy, with the default component.
   */
  public static FragmentProfilePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilePrivacyBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_profile_privacy);
  }
}
