/*
 * Gives typed access to the views of the widget_analysis layout: two MaterialCardViews, a
 * ProgressBar, error text views and an image, a ConstraintLayout Group and an included intro
 * binding. It also holds the IAnalysisWidgetActionsListener and AnalysisWidgetViewModel that its
 * expressions read. inflate builds the views and bind attaches to existing ones, both through
 * ViewDataBinding by the layout id. A concrete subclass implements the two setters. The getters
 * return what those setters stored, and null before the first call.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener;
import com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel;
import com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding;

public abstract class WidgetAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView additionalStatesCardView;

  @NonNull
  public final MaterialTextView bioAge;

  @NonNull
  public final MaterialTextView bioAgeLabel;

  @NonNull
  public final MaterialCardView contentCardView;

  @NonNull
  public final MaterialTextView errorDesc;

  /**
   * Setting this Group's visibility applies it to every view the Group references, so those views
   * are shown or hidden as one.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final MaterialTextView errorTitle;

  /**
   * Its type lives in com.tortevo.mobile.base.databinding, so its views and variables are declared
   * outside this package and reached through this object's fields.
   */
  @NonNull
  public final ViewDashboard3WidgetIntroBinding introView;

  @NonNull
  public final ImageView personModel;

  /**
   * A ProgressBar here, while ViewAnalysisOverviewBinding declares its progress field as a plain
   * View.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView widgetTitle;

  @Bindable
  protected IAnalysisWidgetActionsListener mListener;

  @Bindable
  protected AnalysisWidgetViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps that many slots for observed fields.
   * Each view is stored once in a final field.
   */
  protected WidgetAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView additionalStatesCardView, MaterialTextView bioAge, MaterialTextView bioAgeLabel, MaterialCardView contentCardView, MaterialTextView errorDesc, Group errorGroup, ImageView errorImg, MaterialTextView errorTitle, ViewDashboard3WidgetIntroBinding introView, ImageView personModel, ProgressBar progress, MaterialTextView widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesCardView = additionalStatesCardView;
    this.bioAge = bioAge;
    this.bioAgeLabel = bioAgeLabel;
    this.contentCardView = contentCardView;
    this.errorDesc = errorDesc;
    this.errorGroup = errorGroup;
    this.errorImg = errorImg;
    this.errorTitle = errorTitle;
    this.introView = introView;
    this.personModel = personModel;
    this.progress = progress;
    this.widgetTitle = widgetTitle;
  }
  public abstract void setListener(@Nullable IAnalysisWidgetActionsListener listener);

  @Nullable
  public IAnalysisWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisWidgetViewModel viewModel);

  @Nullable
  public AnalysisWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the root-taking overloads: attachToRoot true adds the tree to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static WidgetAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAnalysisBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.widget_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static WidgetAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetAnalysisBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.widget_analysis, null, false, component);
  }

  public static WidgetAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of widget_analysis, because the binding is selected by that layout
   * id.
   */
  @Deprecated
  public static WidgetAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAnalysisBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.widget_analysis);
  }
}
