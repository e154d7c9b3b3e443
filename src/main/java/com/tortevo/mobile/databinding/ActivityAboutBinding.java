/*
 * Typed handle to the activity_about layout, with eight views that have ids and no variables.
 * Inflation and binding go through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods work on it without a cast, and the
   * same holds for the other View fields. tvBuildVersion and tvIdentityProviderTermsOfUse are
   * TextViews, so they can take text directly.
   */
  @NonNull
  public final View aboutLogoImg;

  @NonNull
  public final View tvAppTour;

  @NonNull
  public final TextView tvBuildVersion;

  @NonNull
  public final View tvCopyrightingPolicy;

  @NonNull
  public final TextView tvIdentityProviderTermsOfUse;

  @NonNull
  public final View tvPrivacyPolicy;

  @NonNull
  public final View tvTermsOfUse;

  @NonNull
  public final View tvTermsOfUseRewards;


  /**
   * Takes the eight views in field order. ActivityAboutBindingImpl passes bindings slots 1 to 8 in
   * that same order, with a local field count of 0.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, View aboutLogoImg, View tvAppTour, TextView tvBuildVersion, View tvCopyrightingPolicy, TextView tvIdentityProviderTermsOfUse, View tvPrivacyPolicy, View tvTermsOfUse, View tvTermsOfUseRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLogoImg = aboutLogoImg;
    this.tvAppTour = tvAppTour;
    this.tvBuildVersion = tvBuildVersion;
    this.tvCopyrightingPolicy = tvCopyrightingPolicy;
    this.tvIdentityProviderTermsOfUse = tvIdentityProviderTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTermsOfUseRewards = tvTermsOfUseRewards;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and that is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the new view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the view is returned detached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so only a view inflated from activity_about binds correctly here.
    return (ActivityAboutBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_about);
  }
}
