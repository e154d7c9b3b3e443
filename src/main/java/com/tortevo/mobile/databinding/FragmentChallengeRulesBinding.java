/*
 * Gives typed access to the fragment_challenge_rules layout through three final view fields: two
 * TextViews and a LinearLayout. It declares no variables. The constructor stores the views once,
 * and the inflate and bind factories hand R.layout.fragment_challenge_rules to ViewDataBinding.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChallengeRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeRules;

  @NonNull
  public final LinearLayout challengeRulesContainer;

  @NonNull
  public final TextView empty;


  /**
   * Sends the first three arguments to ViewDataBinding, then assigns the three views to their
   * final fields; these references never change afterwards.
   */
  protected FragmentChallengeRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView challengeRules, LinearLayout challengeRulesContainer, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeRules = challengeRules;
    this.challengeRulesContainer = challengeRulesContainer;
    this.empty = empty;
  }

  /**
   * Uses the default component. A non-null root receives the inflated view only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentChallengeRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeRulesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_challenge_rules, root, attachToRoot, component);
  }

  /**
   * No parent: the component overload gets a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentChallengeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeRulesBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.fragment_challenge_rules, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_challenge_rules with the default component, and
   * casts the result to this type.
   */
  public static FragmentChallengeRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengeRulesBinding)bind(component, view, com.tortevo.mobile.R.layout.fragment_challenge_rules);
  }
}
