/*
 * Exposes the request_trainer layout through typed fields and two bindable variables. The fields
 * are the etComments EditText and two included form bindings, etPhone and goalType. The variables
 * are a RequestTrainerActionsListener and a RequestTrainerViewModel. The static inflate and bind
 * overloads create or attach the concrete binding for this layout, and they forward the default
 * component when none is given. Setters are abstract, so the concrete binding decides how a new
 * value marks itself dirty and schedules a rebind, while the getters only return the stored field.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.request_trainer.presenter.RequestTrainerActionsListener;
import com.tortevo.mobile.request_trainer.viewmodel.RequestTrainerViewModel;

public abstract class RequestTrainerBinding extends ViewDataBinding {
  /**
   * Final and non-null, and fixed once the binding is built, so callers can hold on to it.
   */
  @NonNull
  public final EditText etComments;

  /**
   * This is the binding of an included layout rather than a view. Its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding etPhone;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding goalType;

  @Bindable
  protected RequestTrainerActionsListener mListener;

  @Bindable
  protected RequestTrainerViewModel mViewModel;

  /**
   * The three children must arrive already resolved from the inflated tree, in this order.
   */
  protected RequestTrainerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComments, ViewFormTextinputFieldDbBinding etPhone, ViewFormButtonTextinputFieldDbBinding goalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComments = etComments;
    this.etPhone = etPhone;
    this.goalType = goalType;
  }
  /**
   * Abstract: the concrete binding stores the value, flags it dirty and asks for a rebind.
   */
  public abstract void setListener(@Nullable RequestTrainerActionsListener listener);

  @Nullable
  public RequestTrainerActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RequestTrainerViewModel viewModel);

  @Nullable
  public RequestTrainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestTrainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestTrainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.request_trainer and returns the binding built for its
    // root.
    return ViewDataBinding.<RequestTrainerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.request_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestTrainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag leave the new root detached.
    return ViewDataBinding.<RequestTrainerBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.request_trainer, null, false, component);
  }

  public static RequestTrainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTrainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_trainer tree for the layout id to yield this binding
    // type.
    return (RequestTrainerBinding)bind(component, view, com.tortevo.mobile.R.layout.request_trainer);
  }
}
