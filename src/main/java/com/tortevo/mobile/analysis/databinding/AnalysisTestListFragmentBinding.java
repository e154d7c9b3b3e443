/*
 * Binds the analysis_test_list_fragment layout to six typed view fields and a single bindable
 * listener; unlike the summary and tab bindings it has no view model variable. Instances come from
 * the static inflate and bind factories, which pass this layout's id to ViewDataBinding and
 * receive the concrete subclass. The listener is written by that subclass's setListener and read
 * back by getListener.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.test_list.presenter.IAnalysisTestListActionsListener;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Only setListener is left abstract, since the listener is the one variable of this layout.
 */
public abstract class AnalysisTestListFragmentBinding extends ViewDataBinding {
  /**
   * Like the other five view fields, final and set once in the constructor.
   */
  @NonNull
  public final TortevoButton2 buttonTakeStrengthTest;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MaterialTextView invalidData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvEmptyView;

  /**
   * Null until setListener runs; the Bindable mark gives it a property id for change notification.
   */
  @Bindable
  protected IAnalysisTestListActionsListener mListener;

  /**
   * Passes the component, root and observed-field count up, then keeps the six views.
   */
  protected AnalysisTestListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton2 buttonTakeStrengthTest, FrameLayout flButton, MaterialTextView invalidData, ProgressBar progress, RecyclerView recyclerView, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakeStrengthTest = buttonTakeStrengthTest;
    this.flButton = flButton;
    this.invalidData = invalidData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvEmptyView = tvEmptyView;
  }
  public abstract void setListener(@Nullable IAnalysisTestListActionsListener listener);

  @Nullable
  public IAnalysisTestListActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static AnalysisTestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads that take a parent; inflateInternal inflates by
   * layout id and types the result.
   */
  @NonNull
  @Deprecated
  public static AnalysisTestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisTestListFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_test_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisTestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static AnalysisTestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnalysisTestListFragmentBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.analysis_test_list_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses DataBindingUtil's default component.
   */
  public static AnalysisTestListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisTestListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnalysisTestListFragmentBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.analysis_test_list_fragment);
  }
}
