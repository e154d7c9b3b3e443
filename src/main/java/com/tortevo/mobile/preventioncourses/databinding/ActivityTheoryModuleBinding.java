/*
 * Gives typed access to the five views of activity_theory_module (three branded buttons, a
 * LinearLayout and a ViewPager2) and to the TheoryModuleActionsListener and TheoryModuleViewModel
 * that its expressions read. inflate builds the layout and bind adopts an already inflated root.
 * Both go through ViewDataBinding, whose concrete subclass fills the view fields and implements
 * the setters.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.preventioncourses.presentation.theory_module.presenter.TheoryModuleActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.theory_module.viewmodel.TheoryModuleViewModel;

public abstract class ActivityTheoryModuleBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 btnBack;

  @NonNull
  public final TortevoButton2 btnComplete;

  @NonNull
  public final TortevoButton2 btnNext;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * ViewPager2 pages through a RecyclerView adapter. This class holds only the reference and sets
   * no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TheoryModuleActionsListener mListener;

  @Bindable
  protected TheoryModuleViewModel mViewModel;

  /**
   * The view arguments must come in the same order as the parameters. Each is stored once and
   * never reassigned.
   */
  protected ActivityTheoryModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 btnBack, TortevoButton2 btnComplete, TortevoButton2 btnNext, LinearLayout buttonsContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnNext = btnNext;
    this.buttonsContainer = buttonsContainer;
    this.viewPager = viewPager;
  }
  public abstract void setListener(@Nullable TheoryModuleActionsListener listener);

  @Nullable
  public TheoryModuleActionsListener getListener() {
    return mListener;
  }

  /**
   * Abstract: the concrete binding writes mViewModel, so getViewModel returns null until a view
   * model has been set that way.
   */
  public abstract void setViewModel(@Nullable TheoryModuleViewModel viewModel);

  @Nullable
  public TheoryModuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the tree to root. False lets root only provide the top view's layout
   * parameters.
   */
  @NonNull
  public static ActivityTheoryModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheoryModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheoryModuleBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_theory_module, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static ActivityTheoryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheoryModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheoryModuleBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_theory_module, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_theory_module rather than inflating it again.
   */
  public static ActivityTheoryModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheoryModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTheoryModuleBinding)bind(component, view, com.tortevo.mobile.preventioncourses.R.layout.activity_theory_module);
  }
}
