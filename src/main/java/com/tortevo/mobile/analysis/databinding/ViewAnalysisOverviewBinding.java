/*
 * Holds typed references to the views of the view_analysis_overview layout and the two variables
 * its binding expressions read: an IAnalysisOverviewActionListener and an
 * AnalysisBioAgeOverviewViewModel. Every static inflate and bind method ends in the library's
 * ViewDataBinding, which inflates the layout or attaches to it by its id. Because this class is
 * abstract, what comes back is an instance of a concrete subclass, which passes the found views to
 * the protected constructor and implements the two setters. A caller gets a binding, then calls
 * setViewModel and setListener. Both getters return null until then.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener;
import com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel;
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle;

public abstract class ViewAnalysisOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AssistantWidgetBinding assistant;

  @NonNull
  public final OverviewBioAgeCircle bioAgeContainer;

  @NonNull
  public final ImageView bioAgeShevronUpdateTime;

  @NonNull
  public final MaterialTextView bioAgeUpdateTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineBioAgeTopBorder;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageView personModel;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton shareButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so those views show and hide together.
   */
  @NonNull
  public final Group totalBioAgeUpdateTimeGroup;

  @Bindable
  protected IAnalysisOverviewActionListener mListener;

  @Bindable
  protected AnalysisBioAgeOverviewViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. The
   * views are stored in final fields, so a binding stays tied to the view tree it was created
   * with.
   */
  protected ViewAnalysisOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AssistantWidgetBinding assistant, OverviewBioAgeCircle bioAgeContainer, ImageView bioAgeShevronUpdateTime, MaterialTextView bioAgeUpdateTime, ConstraintLayout content, Guideline guidelineBioAgeTopBorder, ImageButton infoButton, ImageView personModel, View progress, RecyclerView recyclerView, ImageButton shareButton, Group totalBioAgeUpdateTimeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistant = assistant;
    this.bioAgeContainer = bioAgeContainer;
    this.bioAgeShevronUpdateTime = bioAgeShevronUpdateTime;
    this.bioAgeUpdateTime = bioAgeUpdateTime;
    this.content = content;
    this.guidelineBioAgeTopBorder = guidelineBioAgeTopBorder;
    this.infoButton = infoButton;
    this.personModel = personModel;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.totalBioAgeUpdateTimeGroup = totalBioAgeUpdateTimeGroup;
  }
  public abstract void setListener(@Nullable IAnalysisOverviewActionListener listener);

  @Nullable
  public IAnalysisOverviewActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisBioAgeOverviewViewModel viewModel);

  @Nullable
  public AnalysisBioAgeOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed with
   * setDefaultComponent.
   */
  @NonNull
  public static ViewAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies neither.
   */
  @NonNull
  @Deprecated
  public static ViewAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisOverviewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.view_analysis_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisOverviewBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.view_analysis_overview, null, false, component);
  }

  /**
   * Attaches to views that are already inflated instead of creating new ones. The view must be the
   * root of view_analysis_overview, because the binding is looked up by that layout id.
   */
  public static ViewAnalysisOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnalysisOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAnalysisOverviewBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.view_analysis_overview);
  }
}
