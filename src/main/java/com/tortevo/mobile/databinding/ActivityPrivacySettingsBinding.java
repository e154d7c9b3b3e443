/*
 * Gives typed access to the views of the activity_privacy_settings layout and holds its two
 * bindable variables, an action listener and a view model. An instance comes from an inflate
 * method, which builds a new view tree, or from bind, which wraps a view already inflated from
 * this layout. Each overload without a component argument passes DataBindingUtil's default
 * component to the one that takes it. The seven view fields are final and set once in the
 * constructor, while the variables sit in protected fields that the getters read.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;
import com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener;
import com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TortevoCheckBox acceptMirrorPrivacyCheckBox;

  @NonNull
  public final TortevoCheckBox allowCollectDataCheckBox;

  @NonNull
  public final LinearLayout allowCollectDataLayout;

  /**
   * The edit text and its TextInputLayout container below are separate fields, so a hint or error
   * shown by the container is set on that field, not on this one.
   */
  @NonNull
  public final TextInputEditText nickname;

  @NonNull
  public final TextInputLayout nicknameContainer;

  @NonNull
  public final LinearLayout privacyStateGroup;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Read back by getListener; as an object field it is null until something assigns it.
   */
  @Bindable
  protected IPrivacySettingsActionListener mListener;

  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  /**
   * Each view argument is kept in the final field of the same name; _localFieldCount goes to the
   * ViewDataBinding base, which sizes its table of observed fields from it.
   */
  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoCheckBox acceptMirrorPrivacyCheckBox, TortevoCheckBox allowCollectDataCheckBox, LinearLayout allowCollectDataLayout, TextInputEditText nickname, TextInputLayout nicknameContainer, LinearLayout privacyStateGroup, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptMirrorPrivacyCheckBox = acceptMirrorPrivacyCheckBox;
    this.allowCollectDataCheckBox = allowCollectDataCheckBox;
    this.allowCollectDataLayout = allowCollectDataLayout;
    this.nickname = nickname;
    this.nicknameContainer = nicknameContainer;
    this.privacyStateGroup = privacyStateGroup;
    this.swiperefresh = swiperefresh;
  }
  /**
   * Null is allowed; how the value is stored and when the views refresh is left to the concrete
   * subclass.
   */
  public abstract void setListener(@Nullable IPrivacySettingsActionListener listener);

  @Nullable
  public IPrivacySettingsActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was registered; a non-null root lends layout
    // parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_privacy_settings under root and returns the binding made
    // for it, typed to this class.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_privacy_settings, null, false, component);
  }

  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_privacy_settings; the cast
    // assumes the binding found for that layout id is this type.
    return (ActivityPrivacySettingsBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_privacy_settings);
  }
}
