/*
 * Binding base for the list_item_club_news row. It exposes three views from the layout, the
 * chevron ImageView and the clubNewsTitle and clubNewsDescription MaterialTextViews, plus two
 * bindable variables, an OnSelectedListener and a ClubNewsItemViewModel. Every inflate and bind
 * overload gives ViewDataBinding this layout's resource id, either with an explicit binding
 * component or with the default one. Variables go in through the abstract setters that a subclass
 * supplies, and the getters return the protected fields as they stand.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_news.viewmodel.ClubNewsItemViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ListItemClubNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialTextView clubNewsDescription;

  @NonNull
  public final MaterialTextView clubNewsTitle;

  @Bindable
  protected OnSelectedListener mListener;

  /**
   * Null until assigned, and getViewModel returns it without a check, so callers must handle null.
   */
  @Bindable
  protected ClubNewsItemViewModel mViewModel;

  /**
   * Assigns the three views in parameter order. The two MaterialTextView parameters share a type,
   * so swapping them still compiles but binds title and description to each other's view.
   */
  protected ListItemClubNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, MaterialTextView clubNewsDescription, MaterialTextView clubNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.clubNewsDescription = clubNewsDescription;
    this.clubNewsTitle = clubNewsTitle;
  }
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClubNewsItemViewModel viewModel);

  @Nullable
  public ClubNewsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemClubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component before delegating to the overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemClubNewsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_news, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClubNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClubNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater does not apply the root element's layout
    // parameters from the XML.
    return ViewDataBinding.<ListItemClubNewsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_club_news, null, false, component);
  }

  public static ListItemClubNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClubNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated list_item_club_news; the result of the base bind
    // is cast to this type.
    return (ListItemClubNewsBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_club_news);
  }
}
