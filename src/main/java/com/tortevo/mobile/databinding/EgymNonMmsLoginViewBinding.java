/*
 * Exposes the egym_non_mms_login_view layout as a typed binding: a next button, an email field
 * with its TextInputLayout, titles, a logo and three containers. It has no password field. An
 * IEgymNonMMSLoginActionListener and an EGymNonMMSLoginViewModel are the bindable variables. The
 * inflate and bind overloads use DataBindingUtil's default component unless one is passed, then
 * hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the views to the constructor and implements the setters whose values the getters
 * return.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.login.egym_non_mms_login.presenter.IEgymNonMMSLoginActionListener;
import com.tortevo.mobile.login.egym_non_mms_login.viewmodel.EGymNonMMSLoginViewModel;

public abstract class EgymNonMmsLoginViewBinding extends ViewDataBinding {
  /**
   * The only button here, typed as TortevoButton2.
   */
  @NonNull
  public final TortevoButton2 btNext;

  /**
   * A ConstraintLayout field kept apart from the ScrollView contentContainer; both are separate
   * references.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialTextView egymAccountTitle;

  /**
   * An AutoCompleteTextView, so callers can attach a suggestion adapter for email input.
   */
  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final TextInputLayout loginTextInput;

  @NonNull
  public final MaterialTextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Set in the subclass's setListener and returned by getListener; null until set.
   */
  @Bindable
  protected IEgymNonMMSLoginActionListener mListener;

  /**
   * Set in the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected EGymNonMMSLoginViewModel mViewModel;

  /**
   * The nine views come already resolved and fill the final fields in the order listed.
   */
  protected EgymNonMmsLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 btNext, ConstraintLayout container, ScrollView contentContainer, MaterialTextView egymAccountTitle, AutoCompleteTextView etEmail, TextInputLayout loginTextInput, MaterialTextView loginTitle, ImageView logo, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.container = container;
    this.contentContainer = contentContainer;
    this.egymAccountTitle = egymAccountTitle;
    this.etEmail = etEmail;
    this.loginTextInput = loginTextInput;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.titleContainer = titleContainer;
  }
  /**
   * Implementations store the listener in mListener; null is permitted.
   */
  public abstract void setListener(@Nullable IEgymNonMMSLoginActionListener listener);

  @Nullable
  public IEgymNonMMSLoginActionListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the view model in mViewModel; null is permitted.
   */
  public abstract void setViewModel(@Nullable EGymNonMMSLoginViewModel viewModel);

  @Nullable
  public EGymNonMMSLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EgymNonMmsLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymNonMmsLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<EgymNonMmsLoginViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_non_mms_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static EgymNonMmsLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymNonMmsLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned view stays detached until the caller adds it.
    return ViewDataBinding.<EgymNonMmsLoginViewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_non_mms_login_view, null, false, component);
  }

  public static EgymNonMmsLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymNonMmsLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind receives the egym_non_mms_login_view layout id.
    return (EgymNonMmsLoginViewBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_non_mms_login_view);
  }
}
