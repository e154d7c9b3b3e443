/*
 * Holds the views of the activity_joined_course layout and the two variables its expressions read,
 * a JoinedCourseActionsListener and a JoinedCourseViewModel. Callers get an instance from a static
 * inflate method, which builds the layout, or from bind, which wraps a root view already inflated
 * from it. Every path ends in ViewDataBinding with this layout's id, and ViewDataBinding creates
 * the concrete subclass. That subclass hands each view to the constructor and implements both
 * setters, while the getters here only read back mListener and mViewModel.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.widget.WrapContentHeightViewPager;
import com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel;

public abstract class ActivityJoinedCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TortevoButton2 infoTab;

  @NonNull
  public final MaterialTextView joinedLabel;

  @NonNull
  public final MaterialButton leaveCourseButton;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ConstraintLayout overviewBlock;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButtonToggleGroup tabsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView unitsLeftLabel;

  @NonNull
  public final TortevoButton2 unitsTab;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  @Bindable
  protected JoinedCourseActionsListener mListener;

  @Bindable
  protected JoinedCourseViewModel mViewModel;

  /**
   * Receives the root, the number of observed local fields, then one view per id in the layout, in
   * exactly this parameter order. The fields are final, so the references are fixed for the
   * binding's life and do not follow later changes to the view tree.
   */
  protected ActivityJoinedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, View divider, ImageView headerImage, TortevoButton2 infoTab, MaterialTextView joinedLabel, MaterialButton leaveCourseButton, MaterialTextView name, ConstraintLayout overviewBlock, NestedScrollView scrollView, MaterialButtonToggleGroup tabsContainer, Toolbar toolbar, MaterialTextView unitsLeftLabel, TortevoButton2 unitsTab, WrapContentHeightViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divider = divider;
    this.headerImage = headerImage;
    this.infoTab = infoTab;
    this.joinedLabel = joinedLabel;
    this.leaveCourseButton = leaveCourseButton;
    this.name = name;
    this.overviewBlock = overviewBlock;
    this.scrollView = scrollView;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
    this.unitsLeftLabel = unitsLeftLabel;
    this.unitsTab = unitsTab;
    this.viewpager = viewpager;
  }
  /**
   * Abstract: how the listener reaches the views is up to the concrete binding. getListener sees
   * only what that binding stores in mListener, and null is accepted.
   */
  public abstract void setListener(@Nullable JoinedCourseActionsListener listener);

  @Nullable
  public JoinedCourseActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable JoinedCourseViewModel viewModel);

  @Nullable
  public JoinedCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root, if not null, only
   * supplies layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityJoinedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies the binding adapters for this instance. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinedCourseBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_joined_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityJoinedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinedCourseBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.activity_joined_course, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_joined_course instead of inflating a second
   * copy.
   */
  public static ActivityJoinedCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinedCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinedCourseBinding)bind(component, view, com.tortevo.mobile.preventioncourses.R.layout.activity_joined_course);
  }
}
