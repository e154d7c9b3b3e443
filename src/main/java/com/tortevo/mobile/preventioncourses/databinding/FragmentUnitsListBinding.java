/*
 * Holds the single RecyclerView of fragment_units_list and the UnitsListActionsListener and
 * UnitsListViewModel variables. FragmentUnitsListBindingImpl extends it. The Impl resolves
 * unitsRecycler, passes it to the constructor, and implements the setters that write mListener and
 * mViewModel, which the getters here return. inflate and bind reach that subclass through
 * ViewDataBinding with this layout's id.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.viewmodel.UnitsListViewModel;

public abstract class FragmentUnitsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView unitsRecycler;

  @Bindable
  protected UnitsListActionsListener mListener;

  @Bindable
  protected UnitsListViewModel mViewModel;

  /**
   * Stored once. The Impl passes the view it found for units_recycler.
   */
  protected FragmentUnitsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView unitsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsRecycler = unitsRecycler;
  }
  /**
   * The Impl stores the value, marks its dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setListener(@Nullable UnitsListActionsListener listener);

  @Nullable
  public UnitsListActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable UnitsListViewModel viewModel);

  @Nullable
  public UnitsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the tree to root; otherwise root only supplies layout parameters. A
   * fragment normally passes false because the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitsListBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.fragment_units_list, root, attachToRoot, component);
  }

  /**
   * No parent at all, so the root's XML layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitsListBinding>inflateInternal(inflater, com.tortevo.mobile.preventioncourses.R.layout.fragment_units_list, null, false, component);
  }

  public static FragmentUnitsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnitsListBinding)bind(component, view, com.tortevo.mobile.preventioncourses.R.layout.fragment_units_list);
  }
}
