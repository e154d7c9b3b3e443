/*
 * Declares the typed binding for view_link_email: a continue button, three nested bindings of
 * included layouts (confirmPassword, email, password), and two bindable variables, an action
 * listener and a link-email view model. The inner views of each include are reached through its
 * nested binding, not through this class. Creation goes through the inflate or bind overloads, and
 * the variables through the abstract setters, whose values the getters read back.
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
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener;
import com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel;

public abstract class ViewLinkEmailBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; reach the included layout's views through it, and its
   * root view through getRoot().
   */
  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding confirmPassword;

  @NonNull
  public final TortevoButton2 continueButton;

  /**
   * Typed from the com.tortevo.mobile.base.databinding package, unlike the two password fields,
   * which come from this package.
   */
  @NonNull
  public final ViewFormAutocompleTextinputFieldDbBinding email;

  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding password;

  @Bindable
  protected ILinkEmailActionListener mListener;

  @Bindable
  protected LinkEmailViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order; confirmPassword and password share a type, so
   * swapping them compiles but binds the wrong include.
   */
  protected ViewLinkEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFormPasswordTextinputFieldDbBinding confirmPassword, TortevoButton2 continueButton, ViewFormAutocompleTextinputFieldDbBinding email, ViewFormPasswordTextinputFieldDbBinding password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.continueButton = continueButton;
    this.email = email;
    this.password = password;
  }
  /**
   * getListener reads mListener, so it yields null until an implementation of this setter stores a
   * value.
   */
  public abstract void setListener(@Nullable ILinkEmailActionListener listener);

  @Nullable
  public ILinkEmailActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable LinkEmailViewModel viewModel);

  @Nullable
  public LinkEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout params only.
    return ViewDataBinding.<ViewLinkEmailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_link_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLinkEmailBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_link_email, null, false, component);
  }

  public static ViewLinkEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLinkEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the view_link_email id, so view must be that layout's root.
    return (ViewLinkEmailBinding)bind(component, view, com.tortevo.mobile.R.layout.view_link_email);
  }
}
