/*
 * Binding base for the list_item_find_a_class2_class row. It exposes sixteen views from the layout
 * and two bindable variables, an IFindAClass2ListItemActionsListener and a
 * FindAClass2ListItemClassVM. The views are six TextViews, three ImageViews, a ProgressBar, a
 * plain View, a Flow, two Barriers and two Guidelines. The static inflate and bind overloads give
 * ViewDataBinding this layout's resource id. Variables are then passed to abstract setters that a
 * subclass implements, and the getters read the protected fields back.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListItemActionsListener;
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListItemClassVM;

public abstract class ListItemFindAClass2ClassBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each always refers to the same
   * view of this inflated row.
   */
  @NonNull
  public final ProgressBar availableSpotsProgressBar;

  @NonNull
  public final TextView availableSpotsText;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing;
   * they are exposed like any view with an id.
   */
  @NonNull
  public final Barrier bookingInfoStartBarrier;

  @NonNull
  public final TextView bookingStatus;

  /**
   * Flow is a ConstraintLayout virtual layout that chains or wraps the views it references.
   */
  @NonNull
  public final Flow classIcons;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final ImageView icChildCare;

  @NonNull
  public final ImageView icLiveStream;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView timeIcon;

  /**
   * Uses an actions listener type specific to this row rather than OnSelectedListener; it stays
   * null until assigned.
   */
  @Bindable
  protected IFindAClass2ListItemActionsListener mListener;

  @Bindable
  protected FindAClass2ListItemClassVM mViewModel;

  /**
   * Assigns the sixteen views in parameter order. Six parameters are TextViews and three are
   * ImageViews, so swapping two of the same type compiles but points a field at the wrong view.
   */
  protected ListItemFindAClass2ClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar availableSpotsProgressBar, TextView availableSpotsText, Barrier bookingInfoStartBarrier, TextView bookingStatus, Flow classIcons, TextView className, TextView classTime, View divider, Guideline endGuideline, Barrier headerBottomBarrier, ImageView icChildCare, ImageView icLiveStream, TextView instructorName, TextView locationName, Guideline startGuideline, ImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSpotsProgressBar = availableSpotsProgressBar;
    this.availableSpotsText = availableSpotsText;
    this.bookingInfoStartBarrier = bookingInfoStartBarrier;
    this.bookingStatus = bookingStatus;
    this.classIcons = classIcons;
    this.className = className;
    this.classTime = classTime;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.headerBottomBarrier = headerBottomBarrier;
    this.icChildCare = icChildCare;
    this.icLiveStream = icLiveStream;
    this.instructorName = instructorName;
    this.locationName = locationName;
    this.startGuideline = startGuideline;
    this.timeIcon = timeIcon;
  }
  public abstract void setListener(@Nullable IFindAClass2ListItemActionsListener listener);

  @Nullable
  public IFindAClass2ListItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable FindAClass2ListItemClassVM viewModel);

  @Nullable
  public FindAClass2ListItemClassVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemFindAClass2ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component, then delegates to the overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFindAClass2ClassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_class, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFindAClass2ClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindAClass2ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so LayoutInflater ignores the root element's layout_* attributes.
    // The three-argument overload with the list's parent keeps them.
    return ViewDataBinding.<ListItemFindAClass2ClassBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.list_item_find_a_class2_class, null, false, component);
  }

  public static ListItemFindAClass2ClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFindAClass2ClassBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated list_item_find_a_class2_clubs_header… correction:
    // view should be the root of an inflated list_item_find_a_class2_class; the base bind result
    // is cast to this type.
    return (ListItemFindAClass2ClassBinding)bind(component, view, com.tortevo.mobile.R.layout.list_item_find_a_class2_class);
  }
}
