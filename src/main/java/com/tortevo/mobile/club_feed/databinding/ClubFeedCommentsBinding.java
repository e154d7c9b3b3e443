/*
 * Base data-binding class for the club_feed_comments layout. It exposes the layout's views as
 * final fields and holds the listener and view model variables; the concrete class implements the
 * setters. The included feed item has its own binding in feedView. Its static inflate and bind
 * methods create the binding for this layout through ViewDataBinding, using the default binding
 * component unless a component is passed in.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener;
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel;

public abstract class ClubFeedCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final ProgressBar commentsProgress;

  @NonNull
  public final ListItemClubFeedBinding feedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ProgressBar sendingProgress;

  /**
   * Filled by the concrete setListener; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected ClubFeedCommentsActionsListener mListener;

  @Bindable
  protected ClubFeedCommentsViewModel mViewModel;

  protected ClubFeedCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, ProgressBar commentsProgress, ListItemClubFeedBinding feedView, RecyclerView recyclerView,
      ImageView sendButton, ProgressBar sendingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentsProgress = commentsProgress;
    this.feedView = feedView;
    // Registers the included item's binding as contained in this one; the concrete class then
    // forwards invalidation, lifecycle owner and pending-binding checks to it.
    setContainedBinding(this.feedView);
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.sendingProgress = sendingProgress;
  }
  public abstract void setListener(@Nullable ClubFeedCommentsActionsListener listener);

  @Nullable
  public ClubFeedCommentsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClubFeedCommentsViewModel viewModel);

  @Nullable
  public ClubFeedCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClubFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates club_feed_comments under root, attaching it only when attachToRoot
    // is true, and returns the binding that matches it.
    return ViewDataBinding.<ClubFeedCommentsBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.club_feed_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ClubFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached, so it gets no layout params from a container.
    return ViewDataBinding.<ClubFeedCommentsBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.club_feed_comments, null, false, component);
  }

  public static ClubFeedCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubFeedCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // club_feed_comments.
    return (ClubFeedCommentsBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.club_feed_comments);
  }
}
