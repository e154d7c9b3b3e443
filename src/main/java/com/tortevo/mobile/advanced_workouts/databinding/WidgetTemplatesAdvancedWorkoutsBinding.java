/*
 * Declares the typed view handle for the advanced-workouts templates widget layout: one final
 * field per view with an id, the listener and view-model variables, and static factories that
 * either inflate the layout or attach to a view tree already built from it. Callers inflate or
 * bind first, then call setViewModel and setListener. The concrete subclass turns those variables
 * into view state on its next binding pass. The included intro section is exposed as its own
 * binding, not as a plain view.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener;
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel;
import com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

@SuppressWarnings("unchecked")
public abstract class WidgetTemplatesAdvancedWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final MaterialTextView brandTitle;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final MaterialCardView emptyView;

  @NonNull
  public final View imageForeground;

  /**
   * Nested binding for the included intro layout, which owns its own variables and flags.
   */
  @NonNull
  public final ViewDashboard3WidgetIntroBinding introView;

  @NonNull
  public final MaterialCardView progressView;

  @NonNull
  public final TortevoTextButton seeAll;

  /**
   * Backing fields for the two layout variables. The subclass setters write them and also schedule
   * a rebind, so assigning a field directly would leave the views stale.
   */
  @Bindable
  protected IWorkoutsTemplatesWidgetActionsListener mListener;

  @Bindable
  protected WorkoutsTemplatesWidgetViewModel mViewModel;

  protected WidgetTemplatesAdvancedWorkoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView brandList, MaterialTextView brandTitle, Space contentSpace,
      MaterialCardView emptyView, View imageForeground,
      ViewDashboard3WidgetIntroBinding introView, MaterialCardView progressView,
      TortevoTextButton seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.brandTitle = brandTitle;
    this.contentSpace = contentSpace;
    this.emptyView = emptyView;
    this.imageForeground = imageForeground;
    this.introView = introView;
    // Registers the intro binding as contained in this one, so rebind requests from it are routed
    // through this parent.
    setContainedBinding(this.introView);
    this.progressView = progressView;
    this.seeAll = seeAll;
  }

  public abstract void setListener(@Nullable IWorkoutsTemplatesWidgetActionsListener listener);

  @Nullable
  public IWorkoutsTemplatesWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable WorkoutsTemplatesWidgetViewModel viewModel);

  @Nullable
  public WorkoutsTemplatesWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetTemplatesAdvancedWorkoutsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component. With attachToParent false, the parent only
    // supplies layout params and the returned root is not yet added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTemplatesAdvancedWorkoutsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WidgetTemplatesAdvancedWorkoutsBinding>inflateInternal(inflater, R.layout.widget_templates_advanced_workouts, parent, attachToParent, component);
  }

  @NonNull
  public static WidgetTemplatesAdvancedWorkoutsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTemplatesAdvancedWorkoutsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and has no parent layout
    // params until a caller adds it to a container.
    return ViewDataBinding.<WidgetTemplatesAdvancedWorkoutsBinding>inflateInternal(inflater, R.layout.widget_templates_advanced_workouts, null, false, component);
  }

  public static WidgetTemplatesAdvancedWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTemplatesAdvancedWorkoutsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from widget_templates_advanced_workouts. The cast holds only
    // for a root of that layout.
    return (WidgetTemplatesAdvancedWorkoutsBinding)bind(component, view, R.layout.widget_templates_advanced_workouts);
  }
}
