/*
 * Base binding for the view_club_feed layout. It exposes seven views as fields: the swipe refresh,
 * the list, the empty, error and progress states, the wrapper around the extra states, and the
 * retry button. It also holds two variables, a SocialFeedActionsListener and a view model typed
 * only as Object. The static inflate and bind methods create the binding for this layout through
 * ViewDataBinding, using the default binding component unless one is passed in.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener;

public abstract class ViewClubFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout additionalStatesView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled by the concrete setListener; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected SocialFeedActionsListener mListener;

  /**
   * Typed as Object, so callers must cast what getViewModel returns.
   */
  @Bindable
  protected Object mViewModel;

  protected ViewClubFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout additionalStatesView, TextView emptyView, LinearLayout errorView, FrameLayout progress,
      RecyclerView recyclerView, Button retryButton, SwipeRefreshLayout swipeRefresh) {
    // Stores the views exactly as the concrete class mapped them.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
  }
  public abstract void setListener(@Nullable SocialFeedActionsListener listener);

  @Nullable
  public SocialFeedActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_club_feed under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewClubFeedBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_club_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ViewClubFeedBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.view_club_feed, null, false, component);
  }

  public static ViewClubFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClubFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // view_club_feed.
    return (ViewClubFeedBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.view_club_feed);
  }
}
