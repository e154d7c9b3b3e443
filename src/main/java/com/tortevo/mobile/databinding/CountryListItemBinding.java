/*
 * Abstract binding for the country_list_item row. It exposes the row's country name, country code
 * and flag views, and it holds two bindable variables: an OnSelectedListener and a
 * CountryViewModel. Every inflate and bind overload resolves to the country_list_item layout. The
 * setters are abstract, so the getters return only what a concrete subclass has stored in
 * mListener and mViewModel.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel;

public abstract class CountryListItemBinding extends ViewDataBinding {
  /**
   * The views are final and are set once in the constructor, so they point at the same instances
   * for the life of the binding.
   */
  @NonNull
  public final MaterialTextView country;

  @NonNull
  public final MaterialTextView countryCode;

  @NonNull
  public final ImageView flag;

  @Bindable
  protected OnSelectedListener mListener;

  /**
   * Read by getViewModel; it holds null until a concrete setViewModel stores a value.
   */
  @Bindable
  protected CountryViewModel mViewModel;

  /**
   * The three views are found in the inflated tree before this constructor runs; it only stores
   * them.
   */
  protected CountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView country, MaterialTextView countryCode, ImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.countryCode = countryCode;
    this.flag = flag;
  }
  /**
   * Implemented by the concrete binding, which decides when the new listener reaches the views.
   */
  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable CountryViewModel viewModel);

  @Nullable
  public CountryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the null-parent variant, both keyed to
    // R.layout.country_list_item.
    return ViewDataBinding.<CountryListItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.country_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CountryListItemBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.country_list_item, null, false, component);
  }

  public static CountryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated country_list_item layout for the cast to hold.
    return (CountryListItemBinding)bind(component, view, com.tortevo.mobile.R.layout.country_list_item);
  }
}
