/*
 * Declares the typed binding for the container generic welcome layout. It exposes the layout's
 * views and two included child bindings as final fields, and holds the view model and listener
 * variables that a concrete subclass pushes into the views. The static inflate and bind methods
 * build an instance from the activity_container_generic_welcome layout, either by inflating it or
 * by attaching to an already inflated root.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener;
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public abstract class ActivityContainerGenericWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final TortevoButton2 btnContinue;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final ViewFormTextinputFieldDbBinding clubNameOrCodeField;

  @NonNull
  public final ActivityLoadBrandResBinding loadResourcesContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout zeroContentView;

  /**
   * Set through setViewModel in the subclass. The getter returns the stored value without any
   * rebind.
   */
  @Bindable
  protected ContainerGenericWelcomeViewModel mViewModel;

  /**
   * Set through setListener in the subclass, and readable through getListener.
   */
  @Bindable
  protected IContainerGenericWelcomeActionListener mListener;

  protected ActivityContainerGenericWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TortevoButton2 btnContinue, MaterialCardView cardHolder,
      ViewFormTextinputFieldDbBinding clubNameOrCodeField,
      ActivityLoadBrandResBinding loadResourcesContentView, RecyclerView recyclerView,
      LinearLayout zeroContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cardHolder = cardHolder;
    this.clubNameOrCodeField = clubNameOrCodeField;
    // Registers the included text-input field's binding as a child of this binding, so it takes
    // part in this binding's rebinding.
    setContainedBinding(this.clubNameOrCodeField);
    this.loadResourcesContentView = loadResourcesContentView;
    // The included load-resources layout is registered as a child binding in the same way.
    setContainedBinding(this.loadResourcesContentView);
    this.recyclerView = recyclerView;
    this.zeroContentView = zeroContentView;
  }

  public abstract void setViewModel(@Nullable ContainerGenericWelcomeViewModel viewModel);

  @Nullable
  public ContainerGenericWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IContainerGenericWelcomeActionListener listener);

  @Nullable
  public IContainerGenericWelcomeActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityContainerGenericWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. The deprecated overload below accepts an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerGenericWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_container_generic_welcome. attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<ActivityContainerGenericWelcomeBinding>inflateInternal(inflater, R.layout.activity_container_generic_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerGenericWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerGenericWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<ActivityContainerGenericWelcomeBinding>inflateInternal(inflater, R.layout.activity_container_generic_welcome, null, false, component);
  }

  @NonNull
  public static ActivityContainerGenericWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerGenericWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given here is expected to be the root of the activity_container_generic_welcome
    // layout, which is the layout id passed along to bind.
    return (ActivityContainerGenericWelcomeBinding)bind(component, view, R.layout.activity_container_generic_welcome);
  }
}
