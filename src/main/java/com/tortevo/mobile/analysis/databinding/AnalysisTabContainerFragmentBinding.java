/*
 * Gives typed access to the nine views of the analysis_tab_container_fragment layout and keeps two
 * bindable variables, a tab actions listener and a tab view model. Every static factory routes to
 * ViewDataBinding with this layout's id. The object returned is a concrete subclass that passes
 * the views it found to the protected constructor. The variables are then written through the
 * abstract setters and read back unchanged by the getters, which return null until the matching
 * setter has run.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener;
import com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel;

/**
 * The concrete subclass supplies setListener and setViewModel; the view fields and factory methods
 * here are shared by every instance.
 */
public abstract class AnalysisTabContainerFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor like the other eight view fields, so the references
   * never change after construction.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout graphFragmentsContainer;

  @NonNull
  public final ImageView historyBackPointer;

  @NonNull
  public final MaterialTextView historyDate;

  @NonNull
  public final ImageView historyForwardPointer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setListener and returned as is by getListener; starts null.
   */
  @Bindable
  protected IAnalysisHistoricalTabActionsListener mListener;

  @Bindable
  protected AnalysisHistoricalTabViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding; the rest become the view fields in the order
   * given.
   */
  protected AnalysisTabContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, ScrollView content, LinearLayout dateContainer, LinearLayout graphFragmentsContainer, ImageView historyBackPointer, MaterialTextView historyDate, ImageView historyForwardPointer, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.dateContainer = dateContainer;
    this.graphFragmentsContainer = graphFragmentsContainer;
    this.historyBackPointer = historyBackPointer;
    this.historyDate = historyDate;
    this.historyForwardPointer = historyForwardPointer;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }
  public abstract void setListener(@Nullable IAnalysisHistoricalTabActionsListener listener);

  @Nullable
  public IAnalysisHistoricalTabActionsListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable AnalysisHistoricalTabViewModel viewModel);

  @Nullable
  public AnalysisHistoricalTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisTabContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by id through inflateInternal, attaching to root only when attachToRoot is
   * true; the three-argument overload forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static AnalysisTabContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisTabContainerFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_tab_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisTabContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the one-argument inflate; passes no parent and false, so the view is not attached.
   */
  @NonNull
  @Deprecated
  public static AnalysisTabContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnalysisTabContainerFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_tab_container_fragment, null, false, component);
  }

  public static AnalysisTabContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind and casts the returned binding to this type.
   */
  @Deprecated
  public static AnalysisTabContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnalysisTabContainerFragmentBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_tab_container_fragment);
  }
}
