/*
 * Gives typed access to the views of the view_qlt_plus1_invitation layout: a background image,
 * four bullet text views, a join button, a referrer frame and a scroll view. It also holds an
 * actions listener and an invitation view model. Instances come from the inflate overloads or
 * bind, through the data binding library, which passes the views into the constructor. A subclass
 * implements both setters, and the getters return the protected fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener;
import com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView;
import com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel;

public abstract class ViewQltPlus1InvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TopStartDrawableTextView bullet1;

  @NonNull
  public final TopStartDrawableTextView bullet2;

  @NonNull
  public final TopStartDrawableTextView bullet3;

  @NonNull
  public final TopStartDrawableTextView bullet4;

  @NonNull
  public final TortevoButton2 joinChallengeButton;

  @NonNull
  public final FrameLayout referrerView;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected QltPlus1ActionsListener mListener;

  @Bindable
  protected InvitationViewModel mViewModel;

  /**
   * Protected, so only a subclass can supply the views. The argument order must match what that
   * subclass passes, or views would land in the wrong fields. Each field is final and set once
   * here.
   */
  protected ViewQltPlus1InvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, TopStartDrawableTextView bullet1, TopStartDrawableTextView bullet2, TopStartDrawableTextView bullet3, TopStartDrawableTextView bullet4, TortevoButton2 joinChallengeButton, FrameLayout referrerView, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.joinChallengeButton = joinChallengeButton;
    this.referrerView = referrerView;
    this.scrollview = scrollview;
  }
  /**
   * Abstract; the subclass decides how the listener is stored and when the views rebind.
   */
  public abstract void setListener(@Nullable QltPlus1ActionsListener listener);

  @Nullable
  public QltPlus1ActionsListener getListener() {
    // Returns mListener directly, which may be null.
    return mListener;
  }

  /**
   * Abstract counterpart for the invitation view model; the stored value backs getViewModel.
   */
  public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

  @Nullable
  public InvitationViewModel getViewModel() {
    // Returns mViewModel as stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static ViewQltPlus1InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, null unless configured, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot chooses between adding the tree to it and only taking its
    // layout parameters.
    return ViewDataBinding.<ViewQltPlus1InvitationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQltPlus1InvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewQltPlus1InvitationBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_invitation, null, false, component);
  }

  public static ViewQltPlus1InvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQltPlus1InvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_qlt_plus1_invitation layout; the cast assumes the
    // library returns this binding type for it.
    return (ViewQltPlus1InvitationBinding)bind(component, view, com.tortevo.mobile.R.layout.view_qlt_plus1_invitation);
  }
}
