/*
 * Gives typed access to the activity_qlt_plus1_membership layout: three condition rows of type
 * TopStartDrawableTextView, three MaterialTextView texts, a header ImageView and the enclosing
 * ScrollView, plus a bindable listener and view model. Callers obtain it from an inflate method,
 * which builds a new tree, or from bind, which wraps a root already inflated from this layout.
 * Overloads lacking a component argument substitute DataBindingUtil's default component. View
 * fields are final and set once in the constructor; the variables are protected fields that the
 * getters return.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView;
import com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener;
import com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel;

public abstract class ActivityQltPlus1MembershipBinding extends ViewDataBinding {
  /**
   * The three condition fields share the TopStartDrawableTextView type, unlike the
   * MaterialTextView fields that follow.
   */
  @NonNull
  public final TopStartDrawableTextView conditionEnd;

  @NonNull
  public final TopStartDrawableTextView conditionPause;

  @NonNull
  public final TopStartDrawableTextView conditionVenue;

  @NonNull
  public final MaterialTextView conditionsHeader;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final MaterialTextView referCompany;

  /**
   * The ScrollView is exposed directly, so callers can scroll it or read its position through this
   * field.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * getListener returns this field; it is null until assigned.
   */
  @Bindable
  protected QltPlus1MembershipActionListener mListener;

  @Bindable
  protected QltPlus1MembershipViewModel mViewModel;

  /**
   * Views are stored in their same-named fields; the base uses _localFieldCount to size its table
   * of observed fields.
   */
  protected ActivityQltPlus1MembershipBinding(Object _bindingComponent, View _root, int _localFieldCount, TopStartDrawableTextView conditionEnd, TopStartDrawableTextView conditionPause, TopStartDrawableTextView conditionVenue, MaterialTextView conditionsHeader, MaterialTextView description, ImageView headerImg, MaterialTextView referCompany, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionEnd = conditionEnd;
    this.conditionPause = conditionPause;
    this.conditionVenue = conditionVenue;
    this.conditionsHeader = conditionsHeader;
    this.description = description;
    this.headerImg = headerImg;
    this.referCompany = referCompany;
    this.scrollView = scrollView;
  }
  /**
   * Accepts null; how the listener is kept and when views refresh belongs to the concrete
   * subclass.
   */
  public abstract void setListener(@Nullable QltPlus1MembershipActionListener listener);

  @Nullable
  public QltPlus1MembershipActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable QltPlus1MembershipViewModel viewModel);

  @Nullable
  public QltPlus1MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; a non-null root still gives layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the activity_qlt_plus1_membership tree and returns its binding cast
    // to this type.
    return ViewDataBinding.<ActivityQltPlus1MembershipBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_qlt_plus1_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the new root has no container layout parameters.
    return ViewDataBinding.<ActivityQltPlus1MembershipBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_qlt_plus1_membership, null, false, component);
  }

  public static ActivityQltPlus1MembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQltPlus1MembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_qlt_plus1_membership tree; the cast relies on the binding
    // for that layout id being this class.
    return (ActivityQltPlus1MembershipBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_qlt_plus1_membership);
  }
}
