/*
 * Exposes the views of the challenge section as typed fields and holds the ChallengeViewModel and
 * SocialFeedItemActionsListener it binds against. ListItemClubFeedBindingImpl passes both in. The
 * static inflate and bind factories produce instances from the view_challenge layout, and the
 * protected constructor fills every field. Its three user preview bindings are registered as
 * contained bindings, so rebind requests from them go through this binding. Setting the variables
 * is abstract so an implementation can mark state dirty and schedule a rebind.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_feed.R;
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener;
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class ViewChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * firstUserView, secondUserView and thirdUserView are separate instances of the same
   * ViewChallengeUserPreviewBinding layout.
   */
  @NonNull
  public final ViewChallengeUserPreviewBinding firstUserView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView isJoined;

  @NonNull
  public final MaterialTextView joinedText;

  @NonNull
  public final Barrier likedImageBarrier;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group previewLikedGroup;

  @NonNull
  public final ViewChallengeUserPreviewBinding secondUserView;

  @NonNull
  public final ViewChallengeUserPreviewBinding thirdUserView;

  @NonNull
  public final MaterialTextView title;

  /**
   * ListItemClubFeedBindingImpl passes its own listener in here, so this section reports to the
   * same listener as the whole item.
   */
  @Bindable
  protected SocialFeedItemActionsListener mListener;

  @Bindable
  protected ChallengeViewModel mViewModel;

  /**
   * Each user preview binding is stored and then registered with setContainedBinding before the
   * next field is assigned, the same pattern the feed item uses for its included bindings.
   */
  protected ViewChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoButton2 actionButton, ConstraintLayout container, View divider,
      ViewChallengeUserPreviewBinding firstUserView, ImageView image, MaterialTextView isJoined,
      MaterialTextView joinedText, Barrier likedImageBarrier, Group previewLikedGroup,
      ViewChallengeUserPreviewBinding secondUserView,
      ViewChallengeUserPreviewBinding thirdUserView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.divider = divider;
    this.firstUserView = firstUserView;
    setContainedBinding(this.firstUserView);
    this.image = image;
    this.isJoined = isJoined;
    this.joinedText = joinedText;
    this.likedImageBarrier = likedImageBarrier;
    this.previewLikedGroup = previewLikedGroup;
    this.secondUserView = secondUserView;
    setContainedBinding(this.secondUserView);
    this.thirdUserView = thirdUserView;
    setContainedBinding(this.thirdUserView);
    this.title = title;
  }

  /**
   * ListItemClubFeedBindingImpl calls this whenever its 0xa0 mask matches, that is, for a new
   * listener or a full invalidation.
   */
  public abstract void setListener(@Nullable SocialFeedItemActionsListener listener);

  @Nullable
  public ChallengeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The feed item calls this on every view model change or full invalidation, passing null when
   * the feed item itself has no view model.
   */
  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public SocialFeedItemActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component with the usual LayoutInflater attach rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a view from view_challenge with no parent, not attached to anything.
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, null, false, component);
  }

  @NonNull
  public static ViewChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result for an existing view_challenge view to this type.
    return (ViewChallengeBinding)bind(component, view, R.layout.view_challenge);
  }
}
