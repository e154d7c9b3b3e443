/*
 * Exposes typed references to the views of the measurement_details_activity layout, including the
 * binding of an included value layout. It also holds two bindable variables, an action listener
 * and the screen's view model. Every static inflate and bind overload routes to ViewDataBinding
 * with this layout id. The data binding runtime returns the concrete subclass, which passes the
 * views it located to the protected constructor. The setters are abstract so the subclass decides
 * what each change triggers, while the getters only return the stored fields.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener;
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel;

public abstract class MeasurementDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomScreenSpace;

  @NonNull
  public final MaterialButtonToggleGroup chartTabsContainer;

  /**
   * Pager for the charts. The monthly and yearly tab buttons sit in chartTabsContainer, but no
   * binding code here links them to the pager.
   */
  @NonNull
  public final ViewPager2 chartsPager;

  @NonNull
  public final MaterialCardView descCard;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final MaterialTextView descLabel;

  @NonNull
  public final MaterialTextView descText;

  @NonNull
  public final Space descriptionVerticalPositionPointer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View headerBg;

  @NonNull
  public final Space headerBottomSpace;

  @NonNull
  public final MaterialTextView interpretationTag;

  @NonNull
  public final MaterialButton monthlyTab;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The root view of this layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final MaterialTextView updateText;

  /**
   * Binding of the included view_measurement_value layout. Its visibility and view model are set
   * from this binding's view model.
   */
  @NonNull
  public final ViewMeasurementValueBinding value;

  @NonNull
  public final View valueDivider;

  @NonNull
  public final MaterialButton yearlyTab;

  /**
   * The subclass only stores this field. Setting it sets no dirty bit and schedules no rebind.
   */
  @Bindable
  protected MeasurementDetailsActionListener mListener;

  /**
   * Supplies the description, image, interpretation tag, update info and value view model. Setting
   * it marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected MeasurementDetailsViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, because the only watched member is the nested
   * value binding.
   */
  protected MeasurementDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomScreenSpace, MaterialButtonToggleGroup chartTabsContainer,
      ViewPager2 chartsPager, MaterialCardView descCard, ImageView descImage,
      MaterialTextView descLabel, MaterialTextView descText, Space descriptionVerticalPositionPointer,
      Guideline endGuideline, View headerBg, Space headerBottomSpace,
      MaterialTextView interpretationTag, MaterialButton monthlyTab, Guideline startGuideline,
      SwipeRefreshLayout swipeToRefresh, Guideline topGuideline, MaterialTextView updateText,
      ViewMeasurementValueBinding value, View valueDivider, MaterialButton yearlyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScreenSpace = bottomScreenSpace;
    this.chartTabsContainer = chartTabsContainer;
    this.chartsPager = chartsPager;
    this.descCard = descCard;
    this.descImage = descImage;
    this.descLabel = descLabel;
    this.descText = descText;
    this.descriptionVerticalPositionPointer = descriptionVerticalPositionPointer;
    this.endGuideline = endGuideline;
    this.headerBg = headerBg;
    this.headerBottomSpace = headerBottomSpace;
    this.interpretationTag = interpretationTag;
    this.monthlyTab = monthlyTab;
    this.startGuideline = startGuideline;
    this.swipeToRefresh = swipeToRefresh;
    this.topGuideline = topGuideline;
    this.updateText = updateText;
    this.value = value;
    // Makes this binding the container of the value binding. The nested binding is then rebound as
    // part of this binding's passes instead of scheduling its own.
    setContainedBinding(this.value);
    this.valueDivider = valueDivider;
    this.yearlyTab = yearlyTab;
  }

  public abstract void setListener(@Nullable MeasurementDetailsActionListener listener);

  @Nullable
  public MeasurementDetailsActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MeasurementDetailsViewModel viewModel);

  @Nullable
  public MeasurementDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, root only supplies layout params
    // for the inflated root.
    return ViewDataBinding.<MeasurementDetailsActivityBinding>inflateInternal(inflater, R.layout.measurement_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the layout file are not resolved
    // against a container.
    return ViewDataBinding.<MeasurementDetailsActivityBinding>inflateInternal(inflater, R.layout.measurement_details_activity, null, false, component);
  }

  @NonNull
  public static MeasurementDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasurementDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from measurement_details_activity; the
    // result is cast to this binding type.
    return (MeasurementDetailsActivityBinding)bind(component, view, R.layout.measurement_details_activity);
  }
}
