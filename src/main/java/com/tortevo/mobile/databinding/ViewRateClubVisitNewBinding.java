/*
 * Gives typed access to the views of the view_rate_club_visit_new layout and holds two binding
 * variables, a reasons action listener and a rate-club view model. The fields cover the title and
 * location texts, a feedback edit text, a submit button, a stars container, a consent text and a
 * scroll view. They also include two ConstraintLayout helpers: a Group and a Flow. Callers obtain
 * an instance through inflate or bind, and the data binding library builds the subclass that fills
 * these fields and implements both setters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM;

public abstract class ViewRateClubVisitNewBinding extends ViewDataBinding {
  /**
   * A plain View with no children; it is kept as a typed reference only.
   */
  @NonNull
  public final View bottomCardDivider;

  @NonNull
  public final Space bottomSpace;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility set on it applies to the
   * views it references, and it has no children of its own.
   */
  @NonNull
  public final Group feedbackDetailsContainer;

  @NonNull
  public final ImageView feedbackLogo;

  @NonNull
  public final FrameLayout feedbackLogoContainer;

  @NonNull
  public final MaterialTextView locationName;

  @NonNull
  public final MaterialTextView rateClubConsent;

  @NonNull
  public final MaterialTextView rateClubDescriptionLocationName;

  /**
   * Holds the user's typed feedback. Reading its text is the caller's job, since this class adds
   * no two-way binding code.
   */
  @NonNull
  public final EditText rateClubVisitFeedback;

  @NonNull
  public final TortevoButton2 rateClubVisitSubmit;

  @NonNull
  public final MaterialTextView rateClubVisitTitle;

  @NonNull
  public final MaterialTextView rateFeedbackTitle;

  @NonNull
  public final FrameLayout rateVisitStarsLayout;

  /**
   * A ConstraintLayout Flow positions the views it references. Adding reason views means creating
   * them in the ConstraintLayout and adding their ids to this helper.
   */
  @NonNull
  public final Flow reasonsFlow;

  /**
   * The ConstraintLayout that the Group and Flow helpers act within.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollContent;

  @Bindable
  protected IRateClubVisitReasonsActionListener mListener;

  @Bindable
  protected RateClubVM mViewModel;

  /**
   * Protected, so only a subclass can call it. The sixteen view arguments are assigned in order to
   * final fields, so their order must match the call in that subclass.
   */
  protected ViewRateClubVisitNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomCardDivider, Space bottomSpace, Group feedbackDetailsContainer, ImageView feedbackLogo, FrameLayout feedbackLogoContainer, MaterialTextView locationName, MaterialTextView rateClubConsent, MaterialTextView rateClubDescriptionLocationName, EditText rateClubVisitFeedback, TortevoButton2 rateClubVisitSubmit, MaterialTextView rateClubVisitTitle, MaterialTextView rateFeedbackTitle, FrameLayout rateVisitStarsLayout, Flow reasonsFlow, ConstraintLayout rootView, ScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardDivider = bottomCardDivider;
    this.bottomSpace = bottomSpace;
    this.feedbackDetailsContainer = feedbackDetailsContainer;
    this.feedbackLogo = feedbackLogo;
    this.feedbackLogoContainer = feedbackLogoContainer;
    this.locationName = locationName;
    this.rateClubConsent = rateClubConsent;
    this.rateClubDescriptionLocationName = rateClubDescriptionLocationName;
    this.rateClubVisitFeedback = rateClubVisitFeedback;
    this.rateClubVisitSubmit = rateClubVisitSubmit;
    this.rateClubVisitTitle = rateClubVisitTitle;
    this.rateFeedbackTitle = rateFeedbackTitle;
    this.rateVisitStarsLayout = rateVisitStarsLayout;
    this.reasonsFlow = reasonsFlow;
    this.rootView = rootView;
    this.scrollContent = scrollContent;
  }
  /**
   * Abstract, so how the listener is stored and bound belongs to the subclass.
   */
  public abstract void setListener(@Nullable IRateClubVisitReasonsActionListener listener);

  @Nullable
  public IRateClubVisitReasonsActionListener getListener() {
    // Returns mListener unchanged; it may be null.
    return mListener;
  }

  /**
   * Abstract setter for RateClubVM; getViewModel reads what the subclass keeps in mViewModel.
   */
  public abstract void setViewModel(@Nullable RateClubVM viewModel);

  @Nullable
  public RateClubVM getViewModel() {
    // Returns the field directly, possibly null.
    return mViewModel;
  }

  @NonNull
  public static ViewRateClubVisitNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null if none is set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRateClubVisitNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<ViewRateClubVisitNewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_rate_club_visit_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRateClubVisitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRateClubVisitNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ViewRateClubVisitNewBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_rate_club_visit_new, null, false, component);
  }

  public static ViewRateClubVisitNewBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRateClubVisitNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated view_rate_club_visit_new layout; the cast relies on the
    // library returning this type for that layout id.
    return (ViewRateClubVisitNewBinding)bind(component, view, com.tortevo.mobile.R.layout.view_rate_club_visit_new);
  }
}
