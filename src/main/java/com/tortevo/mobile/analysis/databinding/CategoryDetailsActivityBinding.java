/*
 * Declares the typed view fields and bindable variables for the category details layout, along
 * with static entry points that inflate that layout or attach to an existing view of it. A
 * subclass implements the abstract setters. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.category_details_activity.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener;
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class CategoryDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView ageLabel;

  @NonNull
  public final MaterialTextView ageValue;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TortevoButton2 errorButton;

  @NonNull
  public final MaterialTextView errorDesc;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final View headerBg;

  @NonNull
  public final MaterialTextView lastUpdateValue;

  @NonNull
  public final RecyclerView measurementsList;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Only the subclass setter writes this field, and getListener returns it as it is, which may be
   * null.
   */
  @Bindable
  protected CategoryDetailsActionListener mListener;

  /**
   * Every data-driven view reads from this field; it is null until setViewModel is called.
   */
  @Bindable
  protected CategoryDetailsViewModel mViewModel;

  /**
   * The views arrive already located and cast, and they are stored without null checks;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected CategoryDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView ageLabel, MaterialTextView ageValue,
      MaterialTextView description, TortevoButton2 errorButton, MaterialTextView errorDesc,
      ImageView errorImg, LinearLayout errorView, View headerBg, MaterialTextView lastUpdateValue,
      RecyclerView measurementsList, ImageView personImg, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLabel = ageLabel;
    this.ageValue = ageValue;
    this.description = description;
    this.errorButton = errorButton;
    this.errorDesc = errorDesc;
    this.errorImg = errorImg;
    this.errorView = errorView;
    this.headerBg = headerBg;
    this.lastUpdateValue = lastUpdateValue;
    this.measurementsList = measurementsList;
    this.personImg = personImg;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * The subclass implements this so that storing the value also schedules a rebind.
   */
  public abstract void setListener(@Nullable CategoryDetailsActionListener listener);

  @Nullable
  public CategoryDetailsActionListener getListener() {
    return mListener;
  }

  /**
   * This works like setListener, but its value drives the texts, image and visibility on the
   * screen.
   */
  public abstract void setViewModel(@Nullable CategoryDetailsViewModel viewModel);

  @Nullable
  public CategoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so no container supplies layout parameters.
    return inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Follows LayoutInflater's rules: with attachToRoot true the tree is added to root, and with
    // false root supplies only the layout parameters.
    return ViewDataBinding.<CategoryDetailsActivityBinding>inflateInternal(inflater, R.layout.category_details_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static CategoryDetailsActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from category_details_activity, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CategoryDetailsActivityBinding)bind(_bindingComponent, view, R.layout.category_details_activity);
  }
}
