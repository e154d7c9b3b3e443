/*
 * Gives callers a typed handle on the fragment_group_ex_my_i_club_class_details layout, with no
 * view fields or variables of its own. The inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a tree already built from it. Overloads without a component
 * pass DataBindingUtil's default component on to the component-taking ones, which are the only
 * ones that name the layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupExMyIClubClassDetailsBinding extends ViewDataBinding {


  /**
   * Only subclasses call this. The count is how many observable fields the subclass watches.
   */
  protected FragmentGroupExMyIClubClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * With attachToRoot true the tree is added to root; with it false, root only shapes the layout
   * params.
   */
  @NonNull
  public static FragmentGroupExMyIClubClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupExMyIClubClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupExMyIClubClassDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_group_ex_my_i_club_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupExMyIClubClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupExMyIClubClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupExMyIClubClassDetailsBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_group_ex_my_i_club_class_details, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, and the cast in the overload below relies on
   * that.
   */
  public static FragmentGroupExMyIClubClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupExMyIClubClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupExMyIClubClassDetailsBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_group_ex_my_i_club_class_details);
  }
}
