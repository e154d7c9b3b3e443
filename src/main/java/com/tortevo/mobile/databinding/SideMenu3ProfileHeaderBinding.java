/*
 * Declares the binding type for side_menu_3_profile_header. It exposes six views as public final
 * fields and has two bindable variables, a SideMenuProfileHeaderActionsListener and a
 * SideMenu3ProfileHeaderViewModel. The constructor only stores the views a subclass resolves from
 * the inflated tree and hands to it. The static inflate and bind overloads build or attach that
 * binding through ViewDataBinding with this layout's id, and they fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. Setters are abstract, while
 * getters return the stored value.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.dashboard3.side_menu.adapter.SideMenuProfileHeaderActionsListener;
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3ProfileHeaderViewModel;

public abstract class SideMenu3ProfileHeaderBinding extends ViewDataBinding {
  /**
   * Public and final, so callers may use these views directly, and they stay fixed for the
   * binding's life.
   */
  @NonNull
  public final TextView abbreviation;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView editPhotoImg;

  @NonNull
  public final ImageView profileImage;

  /**
   * userClub and userName are MaterialTextView, which extends TextView, so TextView calls work on
   * them without a cast.
   */
  @NonNull
  public final MaterialTextView userClub;

  @NonNull
  public final MaterialTextView userName;

  @Bindable
  protected SideMenuProfileHeaderActionsListener mListener;

  /**
   * Like mListener, this field can only be written by this class or its subclasses, and outside
   * code sets it through setViewModel.
   */
  @Bindable
  protected SideMenu3ProfileHeaderViewModel mViewModel;

  /**
   * The views must arrive in the order abbreviation, avatarContainer, editPhotoImg, profileImage,
   * userClub, userName. They are stored without a null check.
   */
  protected SideMenu3ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView abbreviation, FrameLayout avatarContainer, ImageView editPhotoImg, ImageView profileImage, MaterialTextView userClub, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviation = abbreviation;
    this.avatarContainer = avatarContainer;
    this.editPhotoImg = editPhotoImg;
    this.profileImage = profileImage;
    this.userClub = userClub;
    this.userName = userName;
  }
  /**
   * Abstract, so the concrete binding decides how storing a listener marks it dirty and schedules
   * a pass.
   */
  public abstract void setListener(@Nullable SideMenuProfileHeaderActionsListener listener);

  @Nullable
  public SideMenuProfileHeaderActionsListener getListener() {
    // Returns the field as stored, without reading any view.
    return mListener;
  }

  /**
   * Abstract, like setListener. A null value is allowed, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable SideMenu3ProfileHeaderViewModel viewModel);

  @Nullable
  public SideMenu3ProfileHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SideMenu3ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenu3ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.side_menu_3_profile_header and returns the binding made
    // for its root.
    return ViewDataBinding.<SideMenu3ProfileHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_3_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenu3ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenu3ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the new root stays detached.
    return ViewDataBinding.<SideMenu3ProfileHeaderBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.side_menu_3_profile_header, null, false, component);
  }

  public static SideMenu3ProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenu3ProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the tree's layout for the result to be a
    // SideMenu3ProfileHeaderBinding.
    return (SideMenu3ProfileHeaderBinding)bind(component, view, com.tortevo.mobile.R.layout.side_menu_3_profile_header);
  }
}
