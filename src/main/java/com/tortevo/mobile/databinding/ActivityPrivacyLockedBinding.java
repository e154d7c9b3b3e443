/*
 * Typed handle for the activity_privacy_locked layout. It exposes a scroll view of content, two
 * checkboxes, a header and a consent description text view, a continue button and a progress bar
 * as final fields. It declares two bindable variables, a listener and a view model, whose setters
 * are abstract so a subclass stores them, while the getters return the fields as they stand. The
 * constructor stores views already resolved from the inflated tree. The static inflate and bind
 * overloads create or find the binding for this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;
import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener;
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM;

public abstract class ActivityPrivacyLockedBinding extends ViewDataBinding {
  /**
   * The scrolling container, held as its own field so callers can reach it directly, separate from
   * the progress bar.
   */
  @NonNull
  public final ScrollView data;

  /**
   * The two checkboxes are separate fields, so each one's state can be read and set independently.
   */
  @NonNull
  public final TortevoCheckBox egymMirrorCheckBox;

  @NonNull
  public final TortevoCheckBox privacyAgreeCheckBox;

  @NonNull
  public final MaterialTextView privacyConsentDescription;

  @NonNull
  public final TortevoButton2 privacyContinueBtn;

  @NonNull
  public final MaterialTextView privacyHeaderText;

  /**
   * The layout's progress indicator, kept apart from the scrolling container.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected IPrivacyLockedActionListener mListener;

  /**
   * Holds the view model the layout reads; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected PrivacyLockedVM mViewModel;

  /**
   * All seven views are assigned once, so this binding stays tied to the hierarchy it was built
   * from.
   */
  protected ActivityPrivacyLockedBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView data, TortevoCheckBox egymMirrorCheckBox, TortevoCheckBox privacyAgreeCheckBox, MaterialTextView privacyConsentDescription, TortevoButton2 privacyContinueBtn, MaterialTextView privacyHeaderText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.egymMirrorCheckBox = egymMirrorCheckBox;
    this.privacyAgreeCheckBox = privacyAgreeCheckBox;
    this.privacyConsentDescription = privacyConsentDescription;
    this.privacyContinueBtn = privacyContinueBtn;
    this.privacyHeaderText = privacyHeaderText;
    this.progress = progress;
  }
  /**
   * Abstract: a subclass stores the listener and reacts to it; null is allowed.
   */
  public abstract void setListener(@Nullable IPrivacyLockedActionListener listener);

  @Nullable
  public IPrivacyLockedActionListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; the signature accepts a null view model.
   */
  public abstract void setViewModel(@Nullable PrivacyLockedVM viewModel);

  @Nullable
  public PrivacyLockedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_privacy_locked into root, attaching only when attachToRoot
    // is true, and returns the binding for that layout id.
    return ViewDataBinding.<ActivityPrivacyLockedBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_locked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached; the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityPrivacyLockedBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_locked, null, false, component);
  }

  public static ActivityPrivacyLockedBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, for a view already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_privacy_locked.
    return (ActivityPrivacyLockedBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_privacy_locked);
  }
}
