/*
 * Data binding for the welcome layout: it holds the ten views of the layout that have ids, plus
 * the two binding variables, listener and viewModel. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The module's
 * DataBinderMapperImpl checks the root view's tag and turns that id into an
 * ActivityVirtualClassesWelcomeBindingImpl, the subclass that implements the two abstract setters.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoSwitch;
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener;
import com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel;

public abstract class ActivityVirtualClassesWelcomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they point at the views of the
   * inflated layout for the life of the binding.
   */
  @NonNull
  public final MaterialTextView agreeWithTermsText;

  @NonNull
  public final MaterialCardView buttonHolder;

  @NonNull
  public final TortevoButton2 checkButton;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoSwitch receiveEmailNotificationsCheckbox;

  @NonNull
  public final MaterialTextView receiveEmailNotificationsText;

  @NonNull
  public final MaterialTextView welcomeDescription;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  @NonNull
  public final MaterialTextView welcomeTitle;

  /**
   * These are bindable variables with the ids BR.listener and BR.viewModel. They are null until
   * the subclass's setters assign them, and the getters below read them directly.
   */
  @Bindable
  protected IVirtualClassesActionsListener mListener;

  @Bindable
  protected VirtualClassesWelcomeViewModel mViewModel;

  protected ActivityVirtualClassesWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView agreeWithTermsText, MaterialCardView buttonHolder, TortevoButton2 checkButton, ImageView headerImg, ProgressBar progress, TortevoSwitch receiveEmailNotificationsCheckbox, MaterialTextView receiveEmailNotificationsText, MaterialTextView welcomeDescription, ConstraintLayout welcomeLayout, MaterialTextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeWithTermsText = agreeWithTermsText;
    this.buttonHolder = buttonHolder;
    this.checkButton = checkButton;
    this.headerImg = headerImg;
    this.progress = progress;
    this.receiveEmailNotificationsCheckbox = receiveEmailNotificationsCheckbox;
    this.receiveEmailNotificationsText = receiveEmailNotificationsText;
    this.welcomeDescription = welcomeDescription;
    this.welcomeLayout = welcomeLayout;
    this.welcomeTitle = welcomeTitle;
  }
  public abstract void setListener(@Nullable IVirtualClassesActionsListener listener);

  @Nullable
  public IVirtualClassesActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable VirtualClassesWelcomeViewModel viewModel);

  @Nullable
  public VirtualClassesWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component. With attachToRoot true
    // and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesWelcomeBinding>inflateInternal(inflater, com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout attributes have no parent
   * to be applied against, and the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesWelcomeBinding>inflateInternal(inflater, com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_welcome, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The mapper throws when the root's tag is
   * missing or is not this layout's, so the cast only ever meets this layout's binding.
   */
  public static ActivityVirtualClassesWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualClassesWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVirtualClassesWelcomeBinding)bind(component, view, com.tortevo.mobile.virtual_classes.R.layout.activity_virtual_classes_welcome);
  }
}
