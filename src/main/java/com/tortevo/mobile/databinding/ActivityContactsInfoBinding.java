/*
 * Typed binding for the activity_contacts_info layout that exposes its toolbar directly. The
 * inflate overloads build the view tree and the binding together, and the bind overloads wrap a
 * tree inflated earlier. Each overload without a component argument hands DataBindingUtil's
 * default component to the deprecated overload that takes one explicitly.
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

public abstract class ActivityContactsInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass maps for the toolbar id, and
   * never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;


  protected ActivityContactsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. A null root leaves the top view's
    // layout_* attributes unresolved.
    return ViewDataBinding.<ActivityContactsInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_contacts_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root whose layout_* attributes are not resolved.
    return ViewDataBinding.<ActivityContactsInfoBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_contacts_info, null, false, component);
  }

  public static ActivityContactsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving the view to this binding type.
    return (ActivityContactsInfoBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_contacts_info);
  }
}
