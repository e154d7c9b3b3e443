/*
 * Gives typed access to the fragment_edit_barcode views: an image, two text labels, two text
 * inputs each inside its own input layout, and an outlined button, plus one bindable listener.
 * Instances come from the static inflate and bind methods, which pass this layout's id to
 * ViewDataBinding. A subclass constructor hands each view to the constructor here, which stores it
 * in a final field. The listener is written only through the abstract setListener and is read
 * through getListener.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.chekin.ui.edit.listener.IEditBarcodeActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton;

public abstract class FragmentEditBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeTextDescription;

  @NonNull
  public final TextView barcodeTextHeader;

  @NonNull
  public final TextInputEditText checkinBarcodeEt;

  /**
   * Wraps checkinBarcodeEt; in Material, the text lives in the edit text, while hint and error
   * display belong to this layout.
   */
  @NonNull
  public final TextInputLayout checkinBarcodeLayout;

  @NonNull
  public final TextInputEditText checkinBarcodeOwnerEt;

  @NonNull
  public final TextInputLayout checkinBarcodeOwnerLayout;

  @NonNull
  public final TortevoOutlinedButton editBarcodeBtn;

  @Bindable
  protected IEditBarcodeActionsListener mListener;

  /**
   * Stores each view passed in by the subclass. The two TextInputEditText and two TextInputLayout
   * parameters share types, so swapping them would still compile but would cross the barcode and
   * owner fields.
   */
  protected FragmentEditBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView barcodeImage, TextView barcodeTextDescription, TextView barcodeTextHeader, TextInputEditText checkinBarcodeEt, TextInputLayout checkinBarcodeLayout, TextInputEditText checkinBarcodeOwnerEt, TextInputLayout checkinBarcodeOwnerLayout, TortevoOutlinedButton editBarcodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.barcodeTextDescription = barcodeTextDescription;
    this.barcodeTextHeader = barcodeTextHeader;
    this.checkinBarcodeEt = checkinBarcodeEt;
    this.checkinBarcodeLayout = checkinBarcodeLayout;
    this.checkinBarcodeOwnerEt = checkinBarcodeOwnerEt;
    this.checkinBarcodeOwnerLayout = checkinBarcodeOwnerLayout;
    this.editBarcodeBtn = editBarcodeBtn;
  }
  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setListener(@Nullable IEditBarcodeActionsListener listener);

  @Nullable
  public IEditBarcodeActionsListener getListener() {
    return mListener;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static FragmentEditBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBarcodeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_edit_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the root comes back detached, without layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBarcodeBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_edit_barcode, null, false, component);
  }

  public static FragmentEditBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so DataBindingUtil builds the matching binding for the view, then
   * casts it.
   */
  @Deprecated
  public static FragmentEditBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBarcodeBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_edit_barcode);
  }
}
