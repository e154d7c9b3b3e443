/*
 * Exposes the wizard's four target buttons, for calories, distance, duration and workouts, as
 * non-null fields, with no bindable variables. Each inflate and bind overload resolves to the base
 * class's inflateInternal or bind with this layout's id. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWizardSelectTargetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTargetCalories;

  @NonNull
  public final MaterialButton btnTargetDistance;

  @NonNull
  public final MaterialButton btnTargetDuration;

  @NonNull
  public final MaterialButton btnTargetWorkouts;


  /**
   * The buttons arrive in the order the concrete binding pulls them from its bindings array. All
   * four share one type, so swapping two arguments would compile and silently swap which field
   * points at which button.
   */
  protected ViewWizardSelectTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnTargetCalories, MaterialButton btnTargetDistance, MaterialButton btnTargetDuration, MaterialButton btnTargetWorkouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTargetCalories = btnTargetCalories;
    this.btnTargetDistance = btnTargetDistance;
    this.btnTargetDuration = btnTargetDuration;
    this.btnTargetWorkouts = btnTargetWorkouts;
  }

  @NonNull
  public static ViewWizardSelectTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWizardSelectTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<ViewWizardSelectTargetBinding>inflateInternal(inflater, com.tortevo.mobile.goal_center_2.R.layout.view_wizard_select_target, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWizardSelectTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWizardSelectTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ViewWizardSelectTargetBinding>inflateInternal(inflater, com.tortevo.mobile.goal_center_2.R.layout.view_wizard_select_target, null, false, component);
  }

  public static ViewWizardSelectTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWizardSelectTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag belongs to another layout makes the mapper throw before this cast is
    // reached.
    return (ViewWizardSelectTargetBinding)bind(component, view, com.tortevo.mobile.goal_center_2.R.layout.view_wizard_select_target);
  }
}
