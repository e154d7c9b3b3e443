/*
 * Holds typed references to the views of the view_dashboard3 layout and to three bindable
 * variables: an actions listener, a profile view model and a screen view model. The constructor
 * takes all nineteen views, already resolved by a subclass, and stores each in a final field in
 * parameter order. Each variable has an abstract setter that the subclass implements and a getter
 * that only reads the matching protected field. The static inflate and bind overloads pass
 * DataBindingUtil's default component on to the library's inflateInternal and bind, using this
 * layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener;
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ProfileViewModel;
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ScreenViewModel;

public abstract class ViewDashboard3Binding extends ViewDataBinding {
  /**
   * appBar is the Toolbar, while appBarLayout below it is the separate AppBarLayout. The two are
   * distinct fields of different types.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarAbbreviation;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final CoordinatorLayout dataView;

  /**
   * dynamicImage is a FrameLayout, while dynamicMessage is a ConstraintLayout whose text shows in
   * dynamicMessageText.
   */
  @NonNull
  public final FrameLayout dynamicImage;

  @NonNull
  public final ConstraintLayout dynamicMessage;

  @NonNull
  public final MaterialTextView dynamicMessageText;

  /**
   * guestProfileImage and profileImage are separate ImageView fields, so code that shows one may
   * need to deal with the other as well.
   */
  @NonNull
  public final ImageView guestProfileImage;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView quickActions;

  @NonNull
  public final FrameLayout sideMenuAvatar;

  @NonNull
  public final ImageView splashView;

  @NonNull
  public final CollapsingToolbarLayout tabCollapseToolbar;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialTextView welcome;

  /**
   * The bindable fields start null, and each getter below returns its field as it stands.
   */
  @Bindable
  protected IDashboard3ActionsListener mListener;

  @Bindable
  protected Dashboard3ProfileViewModel mProfileViewModel;

  @Bindable
  protected Dashboard3ScreenViewModel mViewModel;

  /**
   * Views are matched to fields by position only. Eight parameters are ImageView and two are
   * MaterialTextView, so swapping two arguments of the same type compiles but wires those fields
   * to the wrong views.
   */
  protected ViewDashboard3Binding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar appBar, AppBarLayout appBarLayout, TextView avatarAbbreviation, LinearLayout bottomNavigation, ImageView checkIn, CoordinatorLayout dataView, FrameLayout dynamicImage, ConstraintLayout dynamicMessage, MaterialTextView dynamicMessageText, ImageView guestProfileImage, ImageView notificationBadge, ImageView profileImage, ImageView quickActions, FrameLayout sideMenuAvatar, ImageView splashView, CollapsingToolbarLayout tabCollapseToolbar, ImageView trophyImage, ViewPager2 viewPager, MaterialTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.avatarAbbreviation = avatarAbbreviation;
    this.bottomNavigation = bottomNavigation;
    this.checkIn = checkIn;
    this.dataView = dataView;
    this.dynamicImage = dynamicImage;
    this.dynamicMessage = dynamicMessage;
    this.dynamicMessageText = dynamicMessageText;
    this.guestProfileImage = guestProfileImage;
    this.notificationBadge = notificationBadge;
    this.profileImage = profileImage;
    this.quickActions = quickActions;
    this.sideMenuAvatar = sideMenuAvatar;
    this.splashView = splashView;
    this.tabCollapseToolbar = tabCollapseToolbar;
    this.trophyImage = trophyImage;
    this.viewPager = viewPager;
    this.welcome = welcome;
  }
  /**
   * Abstract, so the subclass decides how the listener, which may be null, reaches mListener and
   * the views.
   */
  public abstract void setListener(@Nullable IDashboard3ActionsListener listener);

  @Nullable
  public IDashboard3ActionsListener getListener() {
    return mListener;
  }

  /**
   * Stores the profile model separately from the screen model set through setViewModel, and each
   * can be changed on its own.
   */
  public abstract void setProfileViewModel(@Nullable Dashboard3ProfileViewModel profileViewModel);

  @Nullable
  public Dashboard3ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setViewModel(@Nullable Dashboard3ScreenViewModel viewModel);

  @Nullable
  public Dashboard3ScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDashboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, passing the
    // view_dashboard3 layout id to inflateInternal.
    return ViewDataBinding.<ViewDashboard3Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the screen is returned detached for the
    // caller to place.
    return ViewDataBinding.<ViewDashboard3Binding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_dashboard3, null, false, component);
  }

  public static ViewDashboard3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboard3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_dashboard3, the layout id that the library
    // is given.
    return (ViewDashboard3Binding)bind(component, view, com.tortevo.mobile.R.layout.view_dashboard3);
  }
}
