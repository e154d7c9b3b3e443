/*
 * Declares the quiz screen's binding type. It exposes the pager and the proceed button and holds
 * the quiz view model and actions listener. It also offers static inflate and bind entry points,
 * each of which resolves the activity_quiz layout through ViewDataBinding.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.preventioncourses.R;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel;

public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TortevoButton2 proceedButton;

  /**
   * The getters read these fields. They are written only by the subclass, through the abstract
   * setters.
   */
  @Nullable
  protected QuizViewModel mViewModel;

  @Nullable
  protected QuizActionsListener mListener;

  /**
   * Keeps the views the subclass resolved from the layout's binding slots as public final fields.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TortevoButton2 proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.proceedButton = proceedButton;
  }

  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable QuizActionsListener listener);

  @Nullable
  public QuizActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_quiz instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizBinding>bind(component, view, R.layout.activity_quiz);
  }
}
