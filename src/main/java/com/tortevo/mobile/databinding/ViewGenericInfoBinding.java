/*
 * Declares the typed binding for view_generic_info: a text view and a RecyclerView from that
 * layout, plus two bindable variables, an actions listener and a screen view model. Callers obtain
 * it through the inflate or bind overloads, which the library resolves from this layout's id. The
 * variables are then supplied through the abstract setters, and each getter just reads back its
 * protected field.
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
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener;
import com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel;

public abstract class ViewGenericInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView firstDescription;

  @NonNull
  public final RecyclerView rvBenchmarks;

  @Bindable
  protected GenericInfoScreenActionsListener mListener;

  @Bindable
  protected GenericInfoScreenViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are fixed from here on.
   */
  protected ViewGenericInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView firstDescription, RecyclerView rvBenchmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDescription = firstDescription;
    this.rvBenchmarks = rvBenchmarks;
  }
  /**
   * getListener returns mListener, so it yields null until an implementation of this setter has
   * stored a value.
   */
  public abstract void setListener(@Nullable GenericInfoScreenActionsListener listener);

  @Nullable
  public GenericInfoScreenActionsListener getListener() {
    return mListener;
  }

  /**
   * Same contract as setListener, with mViewModel backing getViewModel.
   */
  public abstract void setViewModel(@Nullable GenericInfoScreenViewModel viewModel);

  @Nullable
  public GenericInfoScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGenericInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<ViewGenericInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_generic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenericInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGenericInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_generic_info, null, false, component);
  }

  public static ViewGenericInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenericInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, so view must be a root of
    // view_generic_info.
    return (ViewGenericInfoBinding)bind(component, view, com.tortevo.mobile.R.layout.view_generic_info);
  }
}
