/*
 * Declares the binding for the view_qlt_plus1_empty layout, which has no view fields and one
 * empty-state view model variable. Static inflate and bind methods reach the concrete subclass
 * through the data binding library. That subclass implements setViewModel, and the getter reads
 * the protected field.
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
import com.tortevo.mobile.qlt_plus1.viewmodel.EmptyViewModel;

public abstract class ViewQltPlus1EmptyBinding extends ViewDataBinding {

  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * With no view references to keep, the constructor just forwards its three arguments to
   * ViewDataBinding.
   */
  protected ViewQltPlus1EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    // Returns the field unchanged; it is null when nothing or null was set.
    return mViewModel;
  }

  @NonNull
  public static ViewQltPlus1EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, null if none was registered, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQltPlus1EmptyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQltPlus1EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQltPlus1EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the root comes back detached.
    return ViewDataBinding.<ViewQltPlus1EmptyBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_qlt_plus1_empty, null, false, component);
  }

  public static ViewQltPlus1EmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQltPlus1EmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a view_qlt_plus1_empty layout; the cast depends on the library
    // mapping that layout to this type.
    return (ViewQltPlus1EmptyBinding)bind(component, view, com.tortevo.mobile.R.layout.view_qlt_plus1_empty);
  }
}
