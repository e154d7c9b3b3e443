/*
 * Typed binding for the activity_shealth_prompt layout: it exposes the connect button, the icon
 * and the description text as final fields handed in by the subclass constructor, and holds two
 * bindable variables, a prompt action listener and a view model. Both setters are abstract, so
 * storing a value and any rebind it triggers are left to the subclass; the getters only return the
 * stored reference. The inflate and bind overloads load or wrap the layout through the library,
 * using DataBindingUtil's default component when none is given.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener;
import com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;

public abstract class ActivityShealthPromptBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton buttonConnectShealth;

  @NonNull
  public final ImageView imageShealthIcon;

  @NonNull
  public final TextView textDescription;

  /**
   * Bindable, so it gets an id for change notification; null until a listener is set.
   */
  @Bindable
  protected ISHealthPromptActionListener mListener;

  /**
   * Bindable like mListener and likewise null until a view model is set.
   */
  @Bindable
  protected SHealthPromptViewModel mViewModel;

  /**
   * The three views arrive already resolved by the subclass and, being final, stay the same
   * objects for the binding's lifetime.
   */
  protected ActivityShealthPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TortevoButton buttonConnectShealth, ImageView imageShealthIcon, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnectShealth = buttonConnectShealth;
    this.imageShealthIcon = imageShealthIcon;
    this.textDescription = textDescription;
  }
  public abstract void setListener(@Nullable ISHealthPromptActionListener listener);

  @Nullable
  public ISHealthPromptActionListener getListener() {
    // Returns the stored reference as is, or null before any listener has been set.
    return mListener;
  }

  public abstract void setViewModel(@Nullable SHealthPromptViewModel viewModel);

  @Nullable
  public SHealthPromptViewModel getViewModel() {
    // Returns the stored reference as is, or null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the prompt layout id; the library picks the concrete binding class registered for it.
    return ViewDataBinding.<ActivityShealthPromptBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_shealth_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached; the caller adds it.
    return ViewDataBinding.<ActivityShealthPromptBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_shealth_prompt, null, false, component);
  }

  public static ActivityShealthPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShealthPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_shealth_prompt.
    return (ActivityShealthPromptBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_shealth_prompt);
  }
}
