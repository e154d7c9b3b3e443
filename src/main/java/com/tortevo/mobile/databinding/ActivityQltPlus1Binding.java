/*
 * Gives typed access to the activity_qlt_plus1 layout: a progress bar, an error container and
 * three nested bindings, plus a bindable listener and view model. An instance comes from an
 * inflate method, which builds a fresh view tree, or from bind, which wraps an existing root.
 * Overloads without a component argument use DataBindingUtil's default component. The view fields
 * are final and fixed at construction; the two variables live in protected fields read by the
 * getters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener;
import com.tortevo.mobile.qlt_plus1.viewmodel.Plus1ViewModel;

public abstract class ActivityQltPlus1Binding extends ViewDataBinding {
  /**
   * Held as its own binding object rather than a View, so its inner views are reached through it;
   * invitationView and partnerView below work the same way.
   */
  @NonNull
  public final ViewQltPlus1EmptyBinding emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ViewQltPlus1InvitationBinding invitationView;

  @NonNull
  public final ViewQltPlus1PartnerBinding partnerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Returned by getListener; null until something assigns it.
   */
  @Bindable
  protected QltPlus1ActionsListener mListener;

  @Bindable
  protected Plus1ViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount goes to the base to
   * size its observed-field table.
   */
  protected ActivityQltPlus1Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewQltPlus1EmptyBinding emptyView, LinearLayout errorView, ViewQltPlus1InvitationBinding invitationView, ViewQltPlus1PartnerBinding partnerView, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.invitationView = invitationView;
    this.partnerView = partnerView;
    this.progressView = progressView;
  }
  /**
   * Null is accepted; storing the value and refreshing the views is up to the concrete subclass.
   */
  public abstract void setListener(@Nullable QltPlus1ActionsListener listener);

  @Nullable
  public QltPlus1ActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable Plus1ViewModel viewModel);

  @Nullable
  public Plus1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQltPlus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQltPlus1Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_qlt_plus1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQltPlus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Built with no parent and left unattached.
    return ViewDataBinding.<ActivityQltPlus1Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_qlt_plus1, null, false, component);
  }

  public static ActivityQltPlus1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQltPlus1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_qlt_plus1 tree for the cast to hold.
    return (ActivityQltPlus1Binding)bind(component, view, com.tortevo.mobile.R.layout.activity_qlt_plus1);
  }
}
