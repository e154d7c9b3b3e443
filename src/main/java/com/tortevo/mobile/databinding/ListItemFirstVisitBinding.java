/*
 * Abstract data-binding class for list_item_first_visit. It keeps four typed views, one ImageView
 * and three TextViews, plus two bindable variables: a selection listener and a parent item view
 * model. The inflate overloads create the views from the layout resource, and the bind overloads
 * wrap an existing view of that layout. All of them go through ViewDataBinding and use
 * DataBindingUtil's default component unless one is given. A concrete subclass implements the two
 * setters; the getters only read the fields it fills.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitParentItemViewModel;

public abstract class ListItemFirstVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstVisitArrow;

  @NonNull
  public final TextView firstVisitDayNumber;

  @NonNull
  public final TextView firstVisitDayOfWeek;

  @NonNull
  public final TextView firstVisitSelectedDate;

  @Bindable
  protected OnSelectedListener mListener;

  @Bindable
  protected FirstVisitParentItemViewModel mViewModel;

  /**
   * The three TextView arguments share a type, so swapping their order still compiles but puts the
   * wrong view in each field; the order must match the subclass's call.
   */
  protected ListItemFirstVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstVisitArrow, TextView firstVisitDayNumber, TextView firstVisitDayOfWeek, TextView firstVisitSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstVisitArrow = firstVisitArrow;
    this.firstVisitDayNumber = firstVisitDayNumber;
    this.firstVisitDayOfWeek = firstVisitDayOfWeek;
    this.firstVisitSelectedDate = firstVisitSelectedDate;
  }
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable FirstVisitParentItemViewModel viewModel);

  @Nullable
  public FirstVisitParentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemFirstVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFirstVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, the XML layout parameters of the root element are not applied; with
    // attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ListItemFirstVisitBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_first_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFirstVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFirstVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ListItemFirstVisitBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_first_visit, null, false, component);
  }

  public static ListItemFirstVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFirstVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFirstVisitBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_first_visit);
  }
}
