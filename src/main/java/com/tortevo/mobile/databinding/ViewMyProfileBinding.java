/*
 * Gives typed access to the views of view_my_profile and holds two bindable variables, a listener
 * and a MyProfileViewModel. Many fields are not views but bindings of included form layouts, so
 * each of those rows is reached through its own binding's fields. The variables are read through
 * plain getters and set only through abstract setters, so a subclass decides how changes reach the
 * views. The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from it; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.my_profile.listeners.IMyProfileActionsListener;
import com.tortevo.mobile.my_profile.viewmodel.MyProfileViewModel;

public abstract class ViewMyProfileBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding, not a View. Reach its widgets through its own fields, or
   * its root view through getRoot().
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding aboutContainer;

  @NonNull
  public final TextView avatarAbbreviation;

  /**
   * This shares its binding type with genderContainer, homeClubContainer and
   * unitsOfMeasureContainer, so all four rows expose the same set of views.
   */
  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding birthdayContainer;

  @NonNull
  public final Space bottomDivider;

  /**
   * The only field with the autocomplete form binding. The other text rows use
   * ViewFormTextinputFieldDbBinding.
   */
  @NonNull
  public final ViewFormAutocompleTextinputFieldDbBinding emailContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding firstNameContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding genderContainer;

  /**
   * Height has two containers, an imperial form and a metric picker button. Nothing in this class
   * chooses which one is visible.
   */
  @NonNull
  public final ViewFormImperialHeightDbBinding heightImperialContainer;

  /**
   * The same binding type as weightContainer, so the metric height row and the weight row have
   * identical views.
   */
  @NonNull
  public final ViewWeightHeightPickerButtonBinding heightMetricContainer;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding homeClubContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding lastNameContainer;

  /**
   * This is one of three password rows, alongside newPasswordContainer and oldPasswordContainer.
   * All three share a binding type with the name and about rows.
   */
  @NonNull
  public final ViewFormTextinputFieldDbBinding newPasswordConfirmationContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding newPasswordContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding oldPasswordContainer;

  @NonNull
  public final FrameLayout profileEditPhotoLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileRoot;

  /**
   * A SwipeRefreshLayout provides pull-to-refresh. This class sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewFormButtonTextinputFieldDbBinding unitsOfMeasureContainer;

  @NonNull
  public final ViewWeightHeightPickerButtonBinding weightContainer;

  /**
   * Null until setListener is called; getListener returns whatever was stored last.
   */
  @Bindable
  protected IMyProfileActionsListener mListener;

  /**
   * Null until setViewModel runs. getViewModel returns the stored instance itself.
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  /**
   * Stores the twenty view and binding references in parameter order. Many parameters share a
   * type; seven are ViewFormTextinputFieldDbBinding, for example. Two swapped arguments would
   * therefore compile but attach a field to the wrong row.
   */
  protected ViewMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFormTextinputFieldDbBinding aboutContainer, TextView avatarAbbreviation, ViewFormButtonTextinputFieldDbBinding birthdayContainer, Space bottomDivider, ViewFormAutocompleTextinputFieldDbBinding emailContainer, ViewFormTextinputFieldDbBinding firstNameContainer, ViewFormButtonTextinputFieldDbBinding genderContainer, ViewFormImperialHeightDbBinding heightImperialContainer, ViewWeightHeightPickerButtonBinding heightMetricContainer, ViewFormButtonTextinputFieldDbBinding homeClubContainer, ViewFormTextinputFieldDbBinding lastNameContainer, ViewFormTextinputFieldDbBinding newPasswordConfirmationContainer, ViewFormTextinputFieldDbBinding newPasswordContainer, ViewFormTextinputFieldDbBinding oldPasswordContainer, FrameLayout profileEditPhotoLayout, ImageView profileImage, FrameLayout profileRoot, SwipeRefreshLayout swiperefresh, ViewFormButtonTextinputFieldDbBinding unitsOfMeasureContainer, ViewWeightHeightPickerButtonBinding weightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.avatarAbbreviation = avatarAbbreviation;
    this.birthdayContainer = birthdayContainer;
    this.bottomDivider = bottomDivider;
    this.emailContainer = emailContainer;
    this.firstNameContainer = firstNameContainer;
    this.genderContainer = genderContainer;
    this.heightImperialContainer = heightImperialContainer;
    this.heightMetricContainer = heightMetricContainer;
    this.homeClubContainer = homeClubContainer;
    this.lastNameContainer = lastNameContainer;
    this.newPasswordConfirmationContainer = newPasswordConfirmationContainer;
    this.newPasswordContainer = newPasswordContainer;
    this.oldPasswordContainer = oldPasswordContainer;
    this.profileEditPhotoLayout = profileEditPhotoLayout;
    this.profileImage = profileImage;
    this.profileRoot = profileRoot;
    this.swiperefresh = swiperefresh;
    this.unitsOfMeasureContainer = unitsOfMeasureContainer;
    this.weightContainer = weightContainer;
  }
  /**
   * The subclass implements this by storing the value in mListener and deciding how the change
   * reaches the views and included bindings.
   */
  public abstract void setListener(@Nullable IMyProfileActionsListener listener);

  @Nullable
  public IMyProfileActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the profile view is returned
   * detached.
   */
  @NonNull
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyProfileBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller must add the returned root to a container.
   */
  @NonNull
  @Deprecated
  public static ViewMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMyProfileBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_my_profile, null, false, component);
  }

  /**
   * Works only on a view inflated from view_my_profile, because the lookup is keyed on that layout
   * id.
   */
  public static ViewMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMyProfileBinding)bind(component, view, com.tortevo.mobile.R.layout.view_my_profile);
  }
}
