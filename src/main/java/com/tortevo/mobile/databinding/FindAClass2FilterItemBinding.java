/*
 * Typed handle for the find_a_class2_filter_item layout, declaring no view fields and no
 * variables. Its inflate and bind factories pass R.layout.find_a_class2_filter_item to
 * ViewDataBinding. Overloads that omit the component use DataBindingUtil.getDefaultComponent() and
 * call the overloads that accept one.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FindAClass2FilterItemBinding extends ViewDataBinding {


  /**
   * Passes everything through to ViewDataBinding; this class stores nothing else.
   */
  protected FindAClass2FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Inflates with the default component. With attachToRoot true and a non-null root, the view is
   * added to root.
   */
  @NonNull
  public static FindAClass2FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindAClass2FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindAClass2FilterItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.find_a_class2_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below receives a null root and false.
   */
  @NonNull
  public static FindAClass2FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindAClass2FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindAClass2FilterItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.find_a_class2_filter_item, null, false, component);
  }

  /**
   * Binds an existing view of find_a_class2_filter_item using the default component, and returns
   * it cast to this type.
   */
  public static FindAClass2FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAClass2FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindAClass2FilterItemBinding)bind(component, view, com.tortevo.mobile.R.layout.find_a_class2_filter_item);
  }
}
