/*
 * Exposes every view of one club feed list item as a typed final field and holds the two values
 * the layout binds against: a SocialFeedItemActionsListener and a SocialFeedItemViewModel.
 * Instances come from the static inflate and bind factories, which hand the list_item_club_feed
 * layout to ViewDataBinding. The object returned is a concrete subclass, which fills every field
 * through the protected constructor. The five nested bindings (challenge, workout and three liked
 * previews) are registered as contained bindings, so their rebind requests go through this
 * binding. Setting the two variables is left abstract so the subclass can record the change and
 * schedule a rebind.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_feed.R;
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener;
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel;

public abstract class ListItemClubFeedBinding extends ViewDataBinding {
  @NonNull
  public final ViewChallengeBinding challengeView;

  @NonNull
  public final MaterialButton commentButton;

  @NonNull
  public final MaterialCardView container;

  /**
   * firstLikedView, secondLikedView and thirdLikedView are separate instances of the same included
   * ViewLikedPreviewBinding layout.
   */
  @NonNull
  public final ViewLikedPreviewBinding firstLikedView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout imagePlaceholder;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final Barrier likedImageBarrier;

  @NonNull
  public final ConstraintLayout likedView;

  @NonNull
  public final MaterialTextView moreButton;

  @NonNull
  public final Barrier payloadBarrier;

  @NonNull
  public final MaterialTextView previewLikedText;

  @NonNull
  public final ViewLikedPreviewBinding secondLikedView;

  @NonNull
  public final ViewLikedPreviewBinding thirdLikedView;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewGroupedWorkoutBinding workoutView;

  /**
   * Stored by the subclass's setListener and null until then; the subclass reads it when binding
   * and when a click arrives.
   */
  @Bindable
  protected SocialFeedItemActionsListener mListener;

  /**
   * Stored by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected SocialFeedItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observed local fields the
   * subclass tracks.
   */
  protected ListItemClubFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewChallengeBinding challengeView, MaterialButton commentButton, MaterialCardView container,
      ViewLikedPreviewBinding firstLikedView, ImageView icon, FrameLayout imagePlaceholder,
      MaterialButton likeButton, Barrier likedImageBarrier, ConstraintLayout likedView,
      MaterialTextView moreButton, Barrier payloadBarrier, MaterialTextView previewLikedText,
      ViewLikedPreviewBinding secondLikedView, ViewLikedPreviewBinding thirdLikedView,
      MaterialTextView time, MaterialTextView title, ViewGroupedWorkoutBinding workoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeView = challengeView;
    // setContainedBinding links each included binding to this one right after it is stored, so a
    // rebind the child requests is routed through this parent.
    setContainedBinding(this.challengeView);
    this.commentButton = commentButton;
    this.container = container;
    this.firstLikedView = firstLikedView;
    setContainedBinding(this.firstLikedView);
    this.icon = icon;
    this.imagePlaceholder = imagePlaceholder;
    this.likeButton = likeButton;
    this.likedImageBarrier = likedImageBarrier;
    this.likedView = likedView;
    this.moreButton = moreButton;
    this.payloadBarrier = payloadBarrier;
    this.previewLikedText = previewLikedText;
    this.secondLikedView = secondLikedView;
    setContainedBinding(this.secondLikedView);
    this.thirdLikedView = thirdLikedView;
    setContainedBinding(this.thirdLikedView);
    this.time = time;
    this.title = title;
    this.workoutView = workoutView;
    setContainedBinding(this.workoutView);
  }

  /**
   * Abstract because storing mListener is not enough: the implementation must also mark the
   * listener dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable SocialFeedItemActionsListener listener);

  @Nullable
  public SocialFeedItemViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if it was never called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SocialFeedItemViewModel viewModel);

  @Nullable
  public SocialFeedItemActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemClubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot behaves as in
    // LayoutInflater.inflate, so a parent with false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemClubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the list_item_club_feed layout.
    return ViewDataBinding.<ListItemClubFeedBinding>inflateInternal(inflater, R.layout.list_item_club_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemClubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no parent layout params until
    // the caller adds it to a container.
    return ViewDataBinding.<ListItemClubFeedBinding>inflateInternal(inflater, R.layout.list_item_club_feed, null, false, component);
  }

  @NonNull
  public static ListItemClubFeedBinding bind(@NonNull View view) {
    // For a view already inflated from list_item_club_feed, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemClubFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for that layout, so the cast narrows it to
    // this type.
    return (ListItemClubFeedBinding)bind(component, view, R.layout.list_item_club_feed);
  }
}
