/*
 * Gives callers a typed handle on the widget_club_feed layout. It keeps six views for direct use:
 * the feed list, the empty, error and progress views, the title and the view-all button. It also
 * holds a ClubFeedWidgetActionsListener and a ClubFeedWidgetViewModel as bindable variables. The
 * static inflate and bind methods resolve the layout and return its concrete binding, while
 * setListener and setViewModel are abstract.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener;
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

public abstract class WidgetClubFeedBinding extends ViewDataBinding {
  /**
   * The six view fields are assigned once in the constructor and stay final for the binding's
   * life.
   */
  @NonNull
  public final RecyclerView clubFeedList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialTextView socialTitle;

  @NonNull
  public final TortevoTextButton viewAll;

  /**
   * getListener returns this field; it is protected so an implementing class can set it.
   */
  @Bindable
  protected ClubFeedWidgetActionsListener mListener;

  /**
   * getViewModel returns this field; it is protected so an implementing class can set it.
   */
  @Bindable
  protected ClubFeedWidgetViewModel mViewModel;

  /**
   * Callers must pass the views in this parameter order. Swapping two of the same type, such as
   * emptyView and errorView, still compiles but stores the wrong view in each field.
   */
  protected WidgetClubFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView clubFeedList, LinearLayout emptyView, LinearLayout errorView, FrameLayout progress, MaterialTextView socialTitle, TortevoTextButton viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubFeedList = clubFeedList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.socialTitle = socialTitle;
    this.viewAll = viewAll;
  }
  public abstract void setListener(@Nullable ClubFeedWidgetActionsListener listener);

  @Nullable
  public ClubFeedWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClubFeedWidgetViewModel viewModel);

  @Nullable
  public ClubFeedWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetClubFeedBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.widget_club_feed, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetClubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetClubFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is created detached.
    return ViewDataBinding.<WidgetClubFeedBinding>inflateInternal(inflater, com.tortevo.mobile.club_feed.R.layout.widget_club_feed, null, false, component);
  }

  public static WidgetClubFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetClubFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated widget_club_feed layout.
    return (WidgetClubFeedBinding)bind(component, view, com.tortevo.mobile.club_feed.R.layout.widget_club_feed);
  }
}
