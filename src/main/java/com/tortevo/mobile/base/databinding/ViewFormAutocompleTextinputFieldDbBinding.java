/*
 * Abstract data-binding class for the layout view_form_autocomple_textinput_field_db, holding its
 * two views with ids and one bindable variable typed as Object. The static inflate and bind
 * methods build an instance by inflating the layout or by wrapping a tree already inflated from
 * it, each through ViewDataBinding with the layout id fixed.
 * ViewFormAutocompleTextinputFieldDbBindingImpl supplies the abstract setViewModel and turns the
 * variable into the field's hint.
 */
package com.tortevo.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewFormAutocompleTextinputFieldDbBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView entry;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Typed Object rather than InputFieldViewModel, so any value can be stored; the concrete binding
   * only reads it when it is an InputFieldViewModel.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected ViewFormAutocompleTextinputFieldDbBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView entry, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entry = entry;
    this.textInput = textInput;
  }
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set there.
   */
  @NonNull
  public static ViewFormAutocompleTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
   * layout params of the inflated root.
   */
  @NonNull
  @Deprecated
  public static ViewFormAutocompleTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormAutocompleTextinputFieldDbBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_form_autocomple_textinput_field_db, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormAutocompleTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the tree is not attached and its root gets no layout params from one.
   */
  @NonNull
  @Deprecated
  public static ViewFormAutocompleTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFormAutocompleTextinputFieldDbBinding>inflateInternal(inflater, com.tortevo.mobile.base.R.layout.view_form_autocomple_textinput_field_db, null, false, component);
  }

  public static ViewFormAutocompleTextinputFieldDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormAutocompleTextinputFieldDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormAutocompleTextinputFieldDbBinding)bind(component, view, com.tortevo.mobile.base.R.layout.view_form_autocomple_textinput_field_db);
  }
}
