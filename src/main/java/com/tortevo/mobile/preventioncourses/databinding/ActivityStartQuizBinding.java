/*
 * Declares the start-quiz screen's binding type. It exposes the completed label, description,
 * divider, duration, image and start button, and holds a StartQuizViewModel and a
 * StartQuizActionsListener. Static inflate and bind methods resolve the activity_start_quiz layout
 * through ViewDataBinding. The overloads without a component pass DataBindingUtil's default one.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.preventioncourses.R;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter.StartQuizActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel.StartQuizViewModel;

public abstract class ActivityStartQuizBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView completedLabel;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TortevoButton2 startBtn;

  /**
   * Written only through the abstract setters and read back by the getters.
   */
  @Nullable
  protected StartQuizActionsListener mListener;

  @Nullable
  protected StartQuizViewModel mViewModel;

  /**
   * Stores the views the subclass pulled from the layout's binding slots. _localFieldCount goes on
   * to ViewDataBinding unchanged.
   */
  protected ActivityStartQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView completedLabel, MaterialTextView description, View divider,
      MaterialTextView duration, ImageView image, TortevoButton2 startBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedLabel = completedLabel;
    this.description = description;
    this.divider = divider;
    this.duration = duration;
    this.image = image;
    this.startBtn = startBtn;
  }

  public abstract void setListener(@Nullable StartQuizActionsListener listener);

  @Nullable
  public StartQuizActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable StartQuizViewModel viewModel);

  @Nullable
  public StartQuizViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartQuizBinding>inflateInternal(inflater, R.layout.activity_start_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartQuizBinding>inflateInternal(inflater, R.layout.activity_start_quiz, null, false, component);
  }

  @NonNull
  public static ActivityStartQuizBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_start_quiz instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartQuizBinding>bind(component, view, R.layout.activity_start_quiz);
  }
}
