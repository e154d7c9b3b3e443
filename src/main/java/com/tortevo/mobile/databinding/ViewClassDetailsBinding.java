/*
 * Gives typed access to the id'd views of view_class_details as public final fields, covering app
 * bar and toolbar, schedule, location, instructor, live stream, reminder, enrolment and video
 * parts. It also holds two bindable variables, an IClassDetailsActionsListener and a
 * ClassDetailsViewModel. The setters for both are abstract, and the getters only return what was
 * last stored. Each inflate overload inflates view_class_details through
 * ViewDataBinding.inflateInternal, and the bind overloads attach this type to a view already
 * inflated from that layout.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener;
import com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel;

public abstract class ViewClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPushReminderButton;

  @NonNull
  public final MaterialTextView addPushReminderTitle;

  @NonNull
  public final TortevoTextButton addReminderButton;

  @NonNull
  public final LinearLayout addReminderContainer;

  @NonNull
  public final ImageView addReminderIcon;

  @NonNull
  public final MaterialTextView addReminderMessage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bookingStatus;

  @NonNull
  public final TextView childcare;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final MaterialTextView className;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionBody;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding one
   * member directly can be undone when the group's own visibility is reapplied; change the group
   * instead.
   */
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * A Guideline is an invisible anchor; its position comes from the layout and can be moved at
   * runtime with setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView eventPrice;

  @NonNull
  public final ProgressBar groupXDetailsProgress;

  @NonNull
  public final TortevoButton2 groupxDynamicLink;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final View instructorDivider;

  /**
   * Same Group rule as descriptionGroup: its visibility governs each view it references.
   */
  @NonNull
  public final Group instructorGroup;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView instructorTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View liveStreamDivider;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final TextView liveStreamLink;

  @NonNull
  public final TextView liveStreamTitle;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TortevoTextButton openMapsButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar playerLoadingProgress;

  @NonNull
  public final View scheduleDivider;

  @NonNull
  public final TextView spotsLeftLabel;

  @NonNull
  public final ProgressBar spotsLeftProgress;

  /**
   * A Barrier has no size of its own and sits at the outermost edge of its referenced views on its
   * side, so it moves as those views change size.
   */
  @NonNull
  public final Barrier spotsStartBarrier;

  /**
   * Like endGuideline, a layout anchor that draws nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TortevoTextButton streamLinkCopy;

  /**
   * Flow lays out the views whose ids it references. A view added at runtime joins only when it is
   * a child of the same ConstraintLayout and its id is added through addView or setReferencedIds.
   */
  @NonNull
  public final Flow tagContainer;

  @NonNull
  public final TortevoButton2 tbEnroll;

  @NonNull
  public final FrameLayout thumbnail;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleSchedule;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClassSessionsText;

  @NonNull
  public final TextView tvExplanationCancellationText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView waitlistDesc;

  /**
   * Protected so a subclass's setListener can assign it; getListener returns it unchanged, and it
   * is null until first set.
   */
  @Bindable
  protected IClassDetailsActionsListener mListener;

  /**
   * Holds the last ClassDetailsViewModel given to setViewModel, or null before that.
   */
  @Bindable
  protected ClassDetailsViewModel mViewModel;

  /**
   * Stores each view as passed, with no lookup and no null check, so the caller must supply all
   * views in this exact parameter order. Swapping two of the same type would compile and bind the
   * wrong views.
   */
  protected ViewClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addPushReminderButton, MaterialTextView addPushReminderTitle, TortevoTextButton addReminderButton, LinearLayout addReminderContainer, ImageView addReminderIcon, MaterialTextView addReminderMessage, AppBarLayout appBarLayout, TextView bookingStatus, TextView childcare, TextView classDate, MaterialTextView className, TextView classTime, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout container, TextView descriptionBody, Group descriptionGroup, TextView descriptionTitle, ConstraintLayout detailsContainer, Guideline endGuideline, TextView eventPrice, ProgressBar groupXDetailsProgress, TortevoButton2 groupxDynamicLink, ImageView image, ConstraintLayout imageContainer, View instructorDivider, Group instructorGroup, TextView instructorName, TextView instructorTitle, LinearLayout layoutBottom, View liveStreamDivider, ImageView liveStreamIcon, TextView liveStreamLink, TextView liveStreamTitle, View locationDivider, TextView locationName, TortevoTextButton openMapsButton, ImageView playButton, ProgressBar playerLoadingProgress, View scheduleDivider, TextView spotsLeftLabel, ProgressBar spotsLeftProgress, Barrier spotsStartBarrier, Guideline startGuideline, TortevoTextButton streamLinkCopy, Flow tagContainer, TortevoButton2 tbEnroll, FrameLayout thumbnail, TextView titleLocation, TextView titleSchedule, Toolbar toolbar, TextView tvClassSessionsText, TextView tvExplanationCancellationText, FrameLayout videoContainer, TextView waitlistDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPushReminderButton = addPushReminderButton;
    this.addPushReminderTitle = addPushReminderTitle;
    this.addReminderButton = addReminderButton;
    this.addReminderContainer = addReminderContainer;
    this.addReminderIcon = addReminderIcon;
    this.addReminderMessage = addReminderMessage;
    this.appBarLayout = appBarLayout;
    this.bookingStatus = bookingStatus;
    this.childcare = childcare;
    this.classDate = classDate;
    this.className = className;
    this.classTime = classTime;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.descriptionBody = descriptionBody;
    this.descriptionGroup = descriptionGroup;
    this.descriptionTitle = descriptionTitle;
    this.detailsContainer = detailsContainer;
    this.endGuideline = endGuideline;
    this.eventPrice = eventPrice;
    this.groupXDetailsProgress = groupXDetailsProgress;
    this.groupxDynamicLink = groupxDynamicLink;
    this.image = image;
    this.imageContainer = imageContainer;
    this.instructorDivider = instructorDivider;
    this.instructorGroup = instructorGroup;
    this.instructorName = instructorName;
    this.instructorTitle = instructorTitle;
    this.layoutBottom = layoutBottom;
    this.liveStreamDivider = liveStreamDivider;
    this.liveStreamIcon = liveStreamIcon;
    this.liveStreamLink = liveStreamLink;
    this.liveStreamTitle = liveStreamTitle;
    this.locationDivider = locationDivider;
    this.locationName = locationName;
    this.openMapsButton = openMapsButton;
    this.playButton = playButton;
    this.playerLoadingProgress = playerLoadingProgress;
    this.scheduleDivider = scheduleDivider;
    this.spotsLeftLabel = spotsLeftLabel;
    this.spotsLeftProgress = spotsLeftProgress;
    this.spotsStartBarrier = spotsStartBarrier;
    this.startGuideline = startGuideline;
    this.streamLinkCopy = streamLinkCopy;
    this.tagContainer = tagContainer;
    this.tbEnroll = tbEnroll;
    this.thumbnail = thumbnail;
    this.titleLocation = titleLocation;
    this.titleSchedule = titleSchedule;
    this.toolbar = toolbar;
    this.tvClassSessionsText = tvClassSessionsText;
    this.tvExplanationCancellationText = tvExplanationCancellationText;
    this.videoContainer = videoContainer;
    this.waitlistDesc = waitlistDesc;
  }
  /**
   * Implemented by a subclass; this class never assigns mListener itself.
   */
  public abstract void setListener(@Nullable IClassDetailsActionsListener listener);

  @Nullable
  public IClassDetailsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClassDetailsViewModel viewModel);

  @Nullable
  public ClassDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless an app-wide component was set, so in that
    // case this overload binds with none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its LayoutParams whether or not attachToRoot also adds it to
    // root.
    return ViewDataBinding.<ViewClassDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back detached and without LayoutParams from its XML
    // layout_ attributes.
    return ViewDataBinding.<ViewClassDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_class_details, null, false, component);
  }

  public static ViewClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated view_class_details; the binding found for it is
    // cast to this type.
    return (ViewClassDetailsBinding)bind(component, view, com.tortevo.mobile.R.layout.view_class_details);
  }
}
