/*
 * Typed binding for the activity_classes_filter layout, holding the apply button, the recycler
 * view and two variables: a listener and a view model. Callers set the variables through abstract
 * setters that a concrete subclass implements. The getters only return the protected fields, which
 * stay null until something assigns them. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel;

public abstract class ActivityClassesFilterBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 filterApplyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected IClassesFilterActionsListener mListener;

  @Bindable
  protected ClassesFilterViewModel mViewModel;

  /**
   * Views arrive in field order. A subclass must pass the button first and the recycler view
   * second.
   */
  protected ActivityClassesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 filterApplyBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApplyBtn = filterApplyBtn;
    this.recyclerView = recyclerView;
  }
  /**
   * Abstract, so storing the listener and requesting any rebind are up to the subclass.
   */
  public abstract void setListener(@Nullable IClassesFilterActionsListener listener);

  @Nullable
  public IClassesFilterActionsListener getListener() {
    // Returns null until a subclass setter has stored a listener.
    return mListener;
  }

  /**
   * Abstract like setListener, so the subclass decides how the view model is stored and bound.
   */
  public abstract void setViewModel(@Nullable ClassesFilterViewModel viewModel);

  @Nullable
  public ClassesFilterViewModel getViewModel() {
    // Null until a subclass setter stores a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityClassesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root leaves the top view's layout_*
    // attributes unresolved.
    return ViewDataBinding.<ActivityClassesFilterBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_classes_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root without resolved layout_* attributes.
    return ViewDataBinding.<ActivityClassesFilterBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_classes_filter, null, false, component);
  }

  public static ActivityClassesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding this binding type for the view.
    return (ActivityClassesFilterBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_classes_filter);
  }
}
