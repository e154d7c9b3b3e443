/*
 * Declares the binding for the template label layout, which exposes one EditText and has no
 * variables to set. The inflate overloads create the layout with or without a parent, and the bind
 * overloads attach to a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component on. Since the layout binds no values, callers read and write
 * the label through labelEditText directly.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChooseTemplateLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText labelEditText;


  /**
   * The field is final and set once here, so labelEditText refers to the same EditText for the
   * life of the binding.
   */
  protected ViewChooseTemplateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText labelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelEditText = labelEditText;
  }

  @NonNull
  public static ViewChooseTemplateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseTemplateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChooseTemplateLabelBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.view_choose_template_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChooseTemplateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseTemplateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the layout unattached, for the caller to add to
    // a parent.
    return ViewDataBinding.<ViewChooseTemplateLabelBinding>inflateInternal(inflater, com.tortevo.mobile.advanced_workouts.R.layout.view_choose_template_label, null, false, component);
  }

  public static ViewChooseTemplateLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseTemplateLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_choose_template_label, which the base bind
    // identifies by this layout id.
    return (ViewChooseTemplateLabelBinding)bind(component, view, com.tortevo.mobile.advanced_workouts.R.layout.view_choose_template_label);
  }
}
