/*
 * Abstract data-binding class for view_form_textinput_field_db: a plain EditText named entry
 * inside a TextInputLayout, with one bindable InputFieldViewModel. The static inflate and bind
 * methods create it by inflating the layout or by wrapping a tree already inflated from it.
 * ViewFormTextinputFieldDbBindingImpl supplies setViewModel and the hint update.
 */
package com.tortevo.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public abstract class ViewFormTextinputFieldDbBinding extends ViewDataBinding {
  @NonNull
  public final EditText entry;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Typed InputFieldViewModel, so only that type or null can be stored; null clears the hint in
   * the concrete binding.
   */
  @Bindable
  protected InputFieldViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields watched.
   */
  protected ViewFormTextinputFieldDbBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText entry, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entry = entry;
    this.textInput = textInput;
  }
  public abstract void setViewModel(@Nullable InputFieldViewModel viewModel);

  @Nullable
  public InputFieldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was set.
   */
  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; a non-null root also decides the layout
   * params of the inflated root.
   */
  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db, null, false, component);
  }

  /**
   * Builds the binding for a tree already inflated from this layout, with no new inflation.
   */
  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormTextinputFieldDbBinding)bind(component, view, com.tortevo.mobile.base.R.layout.view_form_textinput_field_db);
  }
}
