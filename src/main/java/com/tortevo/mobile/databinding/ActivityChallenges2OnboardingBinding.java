/*
 * Typed binding for the activity_challenges2_onboarding layout. It exposes no views or variables
 * beyond the base class. The inflate overloads build the view tree and the binding in one step,
 * and the bind overloads wrap a tree inflated earlier. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one explicitly.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChallenges2OnboardingBinding extends ViewDataBinding {


  /**
   * No view fields are taken, because the layout has neither ids nor variables to expose.
   */
  protected ActivityChallenges2OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityChallenges2OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallenges2OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. A null root leaves the top view's
    // layout_* attributes unresolved.
    return ViewDataBinding.<ActivityChallenges2OnboardingBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_challenges2_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallenges2OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallenges2OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root whose layout_* attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityChallenges2OnboardingBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_challenges2_onboarding, null, false, component);
  }

  public static ActivityChallenges2OnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallenges2OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping the view to this binding type.
    return (ActivityChallenges2OnboardingBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_challenges2_onboarding);
  }
}
