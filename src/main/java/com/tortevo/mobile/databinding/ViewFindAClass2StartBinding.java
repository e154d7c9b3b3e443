/*
 * Declares the binding for the view_find_a_class2_start layout, exposing five of its views as
 * final fields and holding a bindable action listener. A subclass passes the views it finds into
 * the constructor, the static inflate and bind overloads create or attach the binding, and
 * setListener is left for the subclass to implement. Overloads without a component argument take
 * DataBindingUtil's default component and defer to the deprecated ones, which call ViewDataBinding
 * with this layout's id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener;

public abstract class ViewFindAClass2StartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoTextButton retryButton;

  @Bindable
  protected IFindAClass2StartActionsListener mListener;

  /**
   * Receives the views the subclass has already found and stores each in its matching field;
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected ViewFindAClass2StartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, MaterialTextView errorMessage, LinearLayout errorView, ProgressBar progress, TortevoTextButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.progress = progress;
    this.retryButton = retryButton;
  }
  /**
   * Each concrete subclass decides how the listener is stored and whether the views are rebound.
   */
  public abstract void setListener(@Nullable IFindAClass2StartActionsListener listener);

  @Nullable
  public IFindAClass2StartActionsListener getListener() {
    // Returns null when no listener has been assigned.
    return mListener;
  }

  @NonNull
  public static ViewFindAClass2StartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindAClass2StartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_find_a_class2_start under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewFindAClass2StartBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_start, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFindAClass2StartBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindAClass2StartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFindAClass2StartBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.view_find_a_class2_start, null, false, component);
  }

  public static ViewFindAClass2StartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFindAClass2StartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_find_a_class2_start layout; the binding for that
    // layout id is cast to this type.
    return (ViewFindAClass2StartBinding)bind(component, view, com.tortevo.mobile.R.layout.view_find_a_class2_start);
  }
}
