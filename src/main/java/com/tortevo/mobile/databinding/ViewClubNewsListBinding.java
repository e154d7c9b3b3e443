/*
 * Holds references to the six id'd views of view_club_news_list: a RecyclerView, a ProgressBar, a
 * retry button, title and description text, and a LinearLayout for other states. It also holds one
 * bindable ClubNewsActionsListener. Instances come from the inflate and bind overloads; the ones
 * without a component argument use DataBindingUtil's default. The listener setter is abstract, so
 * how the value reaches the views is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_news.presenter.ClubNewsActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class ViewClubNewsListBinding extends ViewDataBinding {
  /**
   * The final fields are filled once in the constructor and cannot be swapped afterwards.
   */
  @NonNull
  public final LinearLayout additionalStatesView;

  @NonNull
  public final RecyclerView clubNewsList;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoButton2 retryButton;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected ClubNewsActionsListener mListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view is stored as passed, with no
   * check that it belongs to the layout.
   */
  protected ViewClubNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout additionalStatesView, RecyclerView clubNewsList, MaterialTextView description, ProgressBar progress, TortevoButton2 retryButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.clubNewsList = clubNewsList;
    this.description = description;
    this.progress = progress;
    this.retryButton = retryButton;
    this.title = title;
  }
  /**
   * Abstract, and null is an accepted argument; storage and rebinding are up to the subclass.
   */
  public abstract void setListener(@Nullable ClubNewsActionsListener listener);

  /**
   * Returns the stored field, or null if no subclass has set one.
   */
  @Nullable
  public ClubNewsActionsListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root. Either way the
   * binding is returned.
   */
  @NonNull
  public static ViewClubNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClubNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClubNewsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_club_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClubNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and false, so no parent layout parameters are applied to the inflated view.
   */
  @NonNull
  @Deprecated
  public static ViewClubNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewClubNewsListBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_club_news_list, null, false, component);
  }

  public static ViewClubNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for a view already inflated from view_club_news_list and casts it to this
   * class.
   */
  @Deprecated
  public static ViewClubNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewClubNewsListBinding)bind(component, view, com.tortevo.mobile.R.layout.view_club_news_list);
  }
}
