/*
 * Declares the binding for the view_qlt_plus1_partner layout, which exposes no view fields and
 * keeps one partner view model variable. The static inflate and bind entry points go through the
 * data binding library to the concrete subclass, which implements setViewModel. getViewModel reads
 * the protected field.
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
import com.tortevo.mobile.qlt_plus1.viewmodel.PartnerViewModel;

public abstract class ViewQltPlus1PartnerBinding extends ViewDataBinding {

  @Bindable
  protected PartnerViewModel mViewModel;

  /**
   * Only forwards its arguments, since this layout keeps no view references at this level.
   */
  protected ViewQltPlus1PartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable PartnerViewModel viewModel);

  @Nullable
  public PartnerViewModel getViewModel() {
    // Returns the stored view model, or null when none is set.
    return mViewModel;
  }

  @NonNull
  public static ViewQltPlus1PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQltPlus1PartnerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQltPlus1PartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent, no attach, so the caller adds the root.
    return ViewDataBinding.<ViewQltPlus1PartnerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_partner, null, false, component);
  }

  public static ViewQltPlus1PartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQltPlus1PartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_qlt_plus1_partner layout for the cast to hold.
    return (ViewQltPlus1PartnerBinding)bind(component, view, com.tortevo.mobile.R.layout.view_qlt_plus1_partner);
  }
}
