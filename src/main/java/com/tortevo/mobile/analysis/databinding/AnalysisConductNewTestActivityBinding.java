/*
 * Abstract binding for the analysis_conduct_new_test_activity layout. Final fields expose its
 * buttons, containers and text views. Two bindable variables hold the action listener and the test
 * screen view model, with their setters left to the implementing class. The tip area is a nested
 * AddNewValueTipViewBinding whose variable takes the same type as the view model's tipsViewModel.
 * Every static factory resolves to this one layout id.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.conduct_test.presenter.IAnalysisConductNewTestActionListener;
import com.tortevo.mobile.analysis.conduct_test.viewmodel.AnalysisConductNewTestViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

public abstract class AnalysisConductNewTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 buttonCalculate;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TortevoTextButton buttonRepeat;

  @NonNull
  public final TortevoButton2 buttonSave;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInputs;

  @NonNull
  public final LinearLayout layoutInputsAndTipContainer;

  @NonNull
  public final LinearLayout layoutResults;

  /**
   * A plain View, so only View members can be reached through this field, unlike
   * previousTestResultView, which is a MaterialTextView.
   */
  @NonNull
  public final View newTestResultView;

  @NonNull
  public final MaterialTextView previousTestResultView;

  @NonNull
  public final LinearLayout saveRepeatButtonContainer;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final AddNewValueTipViewBinding tipView;

  @Bindable
  protected IAnalysisConductNewTestActionListener mListener;

  /**
   * Both variables start null, and their getters read them back unchanged.
   */
  @Bindable
  protected AnalysisConductNewTestViewModel mViewModel;

  /**
   * The views after the local field count come in alphabetical order of field name, matching the
   * field declarations; the implementing class must keep that order.
   */
  protected AnalysisConductNewTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 buttonCalculate, FrameLayout buttonContainer, TortevoTextButton buttonRepeat, TortevoButton2 buttonSave, ImageView imageIcon, FrameLayout layoutContent, LinearLayout layoutInputs, LinearLayout layoutInputsAndTipContainer, LinearLayout layoutResults, View newTestResultView, MaterialTextView previousTestResultView, LinearLayout saveRepeatButtonContainer, MaterialTextView textName, AddNewValueTipViewBinding tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCalculate = buttonCalculate;
    this.buttonContainer = buttonContainer;
    this.buttonRepeat = buttonRepeat;
    this.buttonSave = buttonSave;
    this.imageIcon = imageIcon;
    this.layoutContent = layoutContent;
    this.layoutInputs = layoutInputs;
    this.layoutInputsAndTipContainer = layoutInputsAndTipContainer;
    this.layoutResults = layoutResults;
    this.newTestResultView = newTestResultView;
    this.previousTestResultView = previousTestResultView;
    this.saveRepeatButtonContainer = saveRepeatButtonContainer;
    this.textName = textName;
    this.tipView = tipView;
  }
  /**
   * Abstract so that storing the listener also flags it dirty and schedules a rebind in the
   * implementing class.
   */
  public abstract void setListener(@Nullable IAnalysisConductNewTestActionListener listener);

  @Nullable
  public IAnalysisConductNewTestActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisConductNewTestViewModel viewModel);

  @Nullable
  public AnalysisConductNewTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisConductNewTestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands DataBindingUtil's default component to the deprecated overload, which inflates this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisConductNewTestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view, per LayoutInflater.
    return ViewDataBinding.<AnalysisConductNewTestActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_conduct_new_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisConductNewTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisConductNewTestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root's XML layout parameters, and the caller
    // attaches the view.
    return ViewDataBinding.<AnalysisConductNewTestActivityBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_conduct_new_test_activity, null, false, component);
  }

  public static AnalysisConductNewTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisConductNewTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (AnalysisConductNewTestActivityBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_conduct_new_test_activity);
  }
}
