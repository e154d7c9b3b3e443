/*
 * Exposes the eight views of the assistant_widget layout, among them a MotionLayout and a
 * ConstraintLayout Group, together with two bindable variables, a click listener and a view model.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which returns the
 * concrete subclass built from the views it found. That subclass implements both setters, storing
 * into mListener and mViewModel, and the getters return those fields unchanged.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener;
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel;

/**
 * Holds no logic of its own beyond storing views and returning variables.
 */
public abstract class AssistantWidgetBinding extends ViewDataBinding {
  /**
   * A MotionLayout is a ConstraintLayout that can animate between constraint sets; the reference
   * is final and fixed at construction like every view field here.
   */
  @NonNull
  public final MotionLayout assistantContainer;

  @NonNull
  public final MaterialTextView assistantMessage;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies visibility and elevation to the views
   * it references, so changing it affects all of them at once.
   */
  @NonNull
  public final Group assistantMessageGroup;

  @NonNull
  public final ImageView assistantMessagePointer;

  @NonNull
  public final ConstraintLayout assistantRoot;

  @NonNull
  public final ImageView bgAssistant;

  @NonNull
  public final ImageView bgAssistantWaves;

  @NonNull
  public final ImageView icAssistant;

  /**
   * Starts null and changes only through the subclass's setListener.
   */
  @Bindable
  protected IOnAssistantClickListener mListener;

  @Bindable
  protected AssistantViewModel mViewModel;

  /**
   * Stores the eight views after forwarding the component, root and local field count to the
   * superclass.
   */
  protected AssistantWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MotionLayout assistantContainer, MaterialTextView assistantMessage, Group assistantMessageGroup, ImageView assistantMessagePointer, ConstraintLayout assistantRoot, ImageView bgAssistant, ImageView bgAssistantWaves, ImageView icAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantContainer = assistantContainer;
    this.assistantMessage = assistantMessage;
    this.assistantMessageGroup = assistantMessageGroup;
    this.assistantMessagePointer = assistantMessagePointer;
    this.assistantRoot = assistantRoot;
    this.bgAssistant = bgAssistant;
    this.bgAssistantWaves = bgAssistantWaves;
    this.icAssistant = icAssistant;
  }
  public abstract void setListener(@Nullable IOnAssistantClickListener listener);

  @Nullable
  public IOnAssistantClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AssistantViewModel viewModel);

  @Nullable
  public AssistantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssistantWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates assistant_widget through inflateInternal with the given component, attaching to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static AssistantWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.assistant_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static AssistantWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AssistantWidgetBinding>inflateInternal(inflater, com.tortevo.mobile.analysis.R.layout.assistant_widget, null, false, component);
  }

  public static AssistantWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated view, cast to this type.
   */
  @Deprecated
  public static AssistantWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistantWidgetBinding)bind(component, view, com.tortevo.mobile.analysis.R.layout.assistant_widget);
  }
}
