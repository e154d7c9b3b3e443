/*
 * Gives access to the terms_and_conditions layout's two TortevoCheckBox views and its
 * TortevoButton2, and holds a TermsAndConditionsActionsListener and a TermsAndConditionsViewModel.
 * Callers inflate the layout or bind an existing view, and all paths pass
 * R.layout.terms_and_conditions to ViewDataBinding. Supplying the listener and view model is left
 * to a subclass through the abstract setters. The getters only read the two protected fields back.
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
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;
import com.tortevo.mobile.terms_and_conditions.presenter.TermsAndConditionsActionsListener;
import com.tortevo.mobile.terms_and_conditions.viewmodel.TermsAndConditionsViewModel;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
  /**
   * Looked up from the inflated tree and passed in through the constructor, so it is non-null
   * whenever the binding exists.
   */
  @NonNull
  public final TortevoCheckBox allowNotificationsCheckBox;

  @NonNull
  public final TortevoButton2 btnContinue;

  @NonNull
  public final TortevoCheckBox termsOfUseCheckBox;

  @Bindable
  protected TermsAndConditionsActionsListener mListener;

  /**
   * Also null until assigned, and read back unchanged by getViewModel.
   */
  @Bindable
  protected TermsAndConditionsViewModel mViewModel;

  /**
   * A subclass passes in the three views it located; _localFieldCount is how many observable
   * fields it watches.
   */
  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoCheckBox allowNotificationsCheckBox, TortevoButton2 btnContinue, TortevoCheckBox termsOfUseCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowNotificationsCheckBox = allowNotificationsCheckBox;
    this.btnContinue = btnContinue;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
  }
  /**
   * Abstract, so what happens when the listener is stored depends on the implementing class.
   */
  public abstract void setListener(@Nullable TermsAndConditionsActionsListener listener);

  @Nullable
  public TermsAndConditionsActionsListener getListener() {
    // Returns whatever mListener holds, which may be null.
    return mListener;
  }

  /**
   * Abstract, like setListener; the implementing class decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable TermsAndConditionsViewModel viewModel);

  @Nullable
  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root's layout params apply only when root is non-null; attachToRoot true also adds the tree
    // as its child.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.terms_and_conditions, null, false, component);
  }

  public static TermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated terms_and_conditions; the layout id selects this
    // class's implementation, so the cast holds.
    return (TermsAndConditionsBinding)bind(component, view, com.tortevo.mobile.R.layout.terms_and_conditions);
  }
}
