/*
 * Exposes the egym_app_tour layout as a typed binding: two TextView buttons, a ViewPager and a
 * CirclePageIndicator. It also carries an EGymAppTourActionsListener and an EGymAppTourViewModel
 * as bindable variables. The inflate and bind overloads resolve the component, DataBindingUtil's
 * default unless one is passed, and hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills the view fields through the constructor and implements
 * the abstract setters, which write the protected fields the getters read.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener;
import com.tortevo.mobile.record_workout.egym_app_tour.viewmodel.EGymAppTourViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class EgymAppTourBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlreadyHaveAccount;

  @NonNull
  public final TextView btnCreateNewEgymAccount;

  @NonNull
  public final ViewPager egymAppTourPager;

  @NonNull
  public final CirclePageIndicator tourPageIndicator;

  /**
   * Holds the listener a subclass stored through setListener; null until one has been set.
   */
  @Bindable
  protected EGymAppTourActionsListener mListener;

  /**
   * Holds the view model a subclass stored through setViewModel; null until one has been set.
   */
  @Bindable
  protected EGymAppTourViewModel mViewModel;

  /**
   * View references arrive already looked up and are final, so the public fields stay fixed for
   * the binding's life.
   */
  protected EgymAppTourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAlreadyHaveAccount, TextView btnCreateNewEgymAccount, ViewPager egymAppTourPager, CirclePageIndicator tourPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.btnCreateNewEgymAccount = btnCreateNewEgymAccount;
    this.egymAppTourPager = egymAppTourPager;
    this.tourPageIndicator = tourPageIndicator;
  }
  /**
   * Implementations store the value in mListener, which getListener returns; passing null is
   * allowed.
   */
  public abstract void setListener(@Nullable EGymAppTourActionsListener listener);

  @Nullable
  public EGymAppTourActionsListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the value in mViewModel, which getViewModel returns; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable EGymAppTourViewModel viewModel);

  @Nullable
  public EGymAppTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EgymAppTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymAppTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EgymAppTourBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_app_tour, root, attachToRoot, component);
  }

  @NonNull
  public static EgymAppTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgymAppTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<EgymAppTourBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.egym_app_tour, null, false, component);
  }

  public static EgymAppTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgymAppTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given the egym_app_tour layout id.
    return (EgymAppTourBinding)bind(component, view, com.tortevo.mobile.R.layout.egym_app_tour);
  }
}
