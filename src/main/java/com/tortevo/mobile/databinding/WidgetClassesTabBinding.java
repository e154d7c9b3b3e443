/*
 * Base binding for the widget_classes_tab layout. It keeps final references to its views, among
 * them a list, empty and error views with their texts, and a progress bar, and it holds three
 * bindable variables: a setup view model, a state view model and an
 * IClassesTabWidgetActionsListener. Callers obtain an instance through inflate or through bind on
 * an already inflated view, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views, and a subclass's
 * abstract setters fill the protected fields that the getters read.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel;

public abstract class WidgetClassesTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView additionalStatesView;

  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The setup model has its own field and setter, separate from the state model in mViewModel, so
   * each can be replaced without touching the other.
   */
  @Bindable
  protected ClassesTabWidgetSetupViewModel mSetupViewModel;

  /**
   * Null until setListener runs in the subclass.
   */
  @Bindable
  protected IClassesTabWidgetActionsListener mListener;

  @Bindable
  protected ClassesTabWidgetStateViewModel mViewModel;

  /**
   * _localFieldCount is passed through unchanged. The seven views arrive already looked up and are
   * stored one by one.
   */
  protected WidgetClassesTabBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView additionalStatesView, RecyclerView classesList, LinearLayout emptyView, MaterialTextView errorDescription, MaterialTextView errorTitle, LinearLayout errorView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.classesList = classesList;
    this.emptyView = emptyView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.progress = progress;
  }
  /**
   * A subclass implements this and is expected to store the value in mSetupViewModel.
   */
  public abstract void setSetupViewModel(@Nullable ClassesTabWidgetSetupViewModel setupViewModel);

  @Nullable
  public ClassesTabWidgetSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  public abstract void setListener(@Nullable IClassesTabWidgetActionsListener listener);

  @Nullable
  public IClassesTabWidgetActionsListener getListener() {
    return mListener;
  }

  /**
   * Takes the state model, which is a different type from the one given to setSetupViewModel.
   */
  public abstract void setViewModel(@Nullable ClassesTabWidgetStateViewModel viewModel);

  @Nullable
  public ClassesTabWidgetStateViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any set.
    return mViewModel;
  }

  @NonNull
  public static WidgetClassesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetClassesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to widget_classes_tab.
    return ViewDataBinding.<WidgetClassesTabBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_classes_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetClassesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetClassesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the returned root is detached.
    return ViewDataBinding.<WidgetClassesTabBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.widget_classes_tab, null, false, component);
  }

  public static WidgetClassesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetClassesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for view under this layout id.
    return (WidgetClassesTabBinding)bind(component, view, com.tortevo.mobile.R.layout.widget_classes_tab);
  }
}
