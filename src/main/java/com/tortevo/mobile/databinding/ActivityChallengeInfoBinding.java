/*
 * Typed binding for the activity_challenge_info layout that exposes its toolbar directly. The
 * static inflate overloads create the view tree and the binding together. The bind overloads
 * attach a binding to a tree that was inflated earlier. Every overload without a component
 * argument passes DataBindingUtil's default component on to the deprecated overload that takes
 * one.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChallengeInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass maps for the toolbar id, and
   * never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;


  protected ActivityChallengeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the top view's
    // layout_* attributes have no parent to be resolved against.
    return ViewDataBinding.<ActivityChallengeInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_challenge_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout_* attributes
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityChallengeInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_challenge_info, null, false, component);
  }

  public static ActivityChallengeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this exact type for the given view.
    return (ActivityChallengeInfoBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_challenge_info);
  }
}
