/*
 * Gives typed access to the views of the view_rate_club_visit_thanks_v2 layout: a divider, a logo
 * image in its container frame, a title and message text, and the LinearLayout root. It also keeps
 * a thanks action listener and a thanks view model as bindable fields. Instances come from inflate
 * or bind through the data binding library, which constructs the subclass that implements both
 * setters. The getters only return the stored fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

public abstract class ViewRateClubVisitThanksV2Binding extends ViewDataBinding {
  @NonNull
  public final View bottomCardDivider;

  @NonNull
  public final ImageView feedbackLogo;

  @NonNull
  public final FrameLayout feedbackLogoContainer;

  @NonNull
  public final MaterialTextView rateClubVisitThanksMessage;

  @NonNull
  public final MaterialTextView rateClubVisitThanksTitle;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected IRateClubVisitThanksActionListenerV2 mListener;

  @Bindable
  protected ThanksVM mViewModel;

  /**
   * Runs only through a subclass. The six views are stored once in final fields, in the order
   * given, so the argument order must match what the subclass passes.
   */
  protected ViewRateClubVisitThanksV2Binding(Object _bindingComponent, View _root, int _localFieldCount, View bottomCardDivider, ImageView feedbackLogo, FrameLayout feedbackLogoContainer, MaterialTextView rateClubVisitThanksMessage, MaterialTextView rateClubVisitThanksTitle, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardDivider = bottomCardDivider;
    this.feedbackLogo = feedbackLogo;
    this.feedbackLogoContainer = feedbackLogoContainer;
    this.rateClubVisitThanksMessage = rateClubVisitThanksMessage;
    this.rateClubVisitThanksTitle = rateClubVisitThanksTitle;
    this.rootView = rootView;
  }
  /**
   * Left abstract, so storing the listener and requesting a rebind are up to the subclass.
   */
  public abstract void setListener(@Nullable IRateClubVisitThanksActionListenerV2 listener);

  @Nullable
  public IRateClubVisitThanksActionListenerV2 getListener() {
    // Returns mListener as stored, possibly null.
    return mListener;
  }

  /**
   * Abstract setter for ThanksVM, whose value getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable ThanksVM viewModel);

  @Nullable
  public ThanksVM getViewModel() {
    // Returns the field without checks; null is possible.
    return mViewModel;
  }

  @NonNull
  public static ViewRateClubVisitThanksV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, null if none was set, and passes it on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRateClubVisitThanksV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only; true also adds the
    // tree to that root.
    return ViewDataBinding.<ViewRateClubVisitThanksV2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_rate_club_visit_thanks_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRateClubVisitThanksV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRateClubVisitThanksV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ViewRateClubVisitThanksV2Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_rate_club_visit_thanks_v2, null, false, component);
  }

  public static ViewRateClubVisitThanksV2Binding bind(@NonNull View view) {
    // Fills in the default binding component and calls the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRateClubVisitThanksV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_rate_club_visit_thanks_v2 layout; the cast assumes the
    // library maps that layout id to this binding type.
    return (ViewRateClubVisitThanksV2Binding)bind(component, view, com.tortevo.mobile.R.layout.view_rate_club_visit_thanks_v2);
  }
}
