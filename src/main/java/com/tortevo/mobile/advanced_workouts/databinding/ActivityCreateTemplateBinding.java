/*
 * Declares the typed handle for the activity_create_template view tree: four views as final fields
 * plus a bindable listener and view model. The setters are abstract, and the shown subclass only
 * stores the values and marks them dirty without writing to any view, so nothing here fills
 * exerciseList or templateLabel. Static inflate methods build a new tree and bind methods wrap an
 * existing one, with the non-deprecated overloads supplying DataBindingUtil's default component.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.ICreateTemplateActionListener;
import com.tortevo.mobile.advanced_workouts.training_plans.create.viewmodel.CreateTemplateViewModel;

public abstract class ActivityCreateTemplateBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so layout-specific methods need a cast; the subclass fills it from slot
   * 1.
   */
  @NonNull
  public final View buttonContainer;

  /**
   * Filled from slot 4 of the subclass's bindings array, after the two label views at 2 and 3.
   */
  @NonNull
  public final RecyclerView exerciseList;

  @NonNull
  public final EditText templateLabel;

  @NonNull
  public final TextInputLayout templateLabelContainer;

  @Bindable
  protected ICreateTemplateActionListener mListener;

  @Bindable
  protected CreateTemplateViewModel mViewModel;

  /**
   * Arguments come in field order even though the subclass pulls them from slots 1, 4, 2 and 3.
   */
  protected ActivityCreateTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonContainer, RecyclerView exerciseList, EditText templateLabel, TextInputLayout templateLabelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.exerciseList = exerciseList;
    this.templateLabel = templateLabel;
    this.templateLabelContainer = templateLabelContainer;
  }
  public abstract void setListener(@Nullable ICreateTemplateActionListener listener);

  @Nullable
  public ICreateTemplateActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable CreateTemplateViewModel viewModel);

  @Nullable
  public CreateTemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; a non-null root with false still supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTemplateBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_create_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTemplateBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.activity_create_template, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_create_template instead of inflating a new
   * one.
   */
  public static ActivityCreateTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateTemplateBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.activity_create_template);
  }
}
