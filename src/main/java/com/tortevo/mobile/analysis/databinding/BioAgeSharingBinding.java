/*
 * Offers typed inflate and bind factories for the bio_age_sharing layout, which exposes no view
 * fields and no bindable variables. Each factory passes the layout id to ViewDataBinding, which
 * returns the concrete subclass that maps the layout's root view.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BioAgeSharingBinding extends ViewDataBinding {


  /**
   * There is nothing to store beyond what ViewDataBinding keeps, so the constructor only forwards
   * its arguments.
   */
  protected BioAgeSharingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static BioAgeSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout becomes a child of root.
   */
  @NonNull
  @Deprecated
  public static BioAgeSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BioAgeSharingBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.bio_age_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static BioAgeSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BioAgeSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BioAgeSharingBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.bio_age_sharing, null, false, component);
  }

  public static BioAgeSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind finds for this layout's id.
   */
  @Deprecated
  public static BioAgeSharingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BioAgeSharingBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.bio_age_sharing);
  }
}
