/*
 * Gives typed access to the fifteen views of the activity_record_workout layout and holds its
 * bindable listener and view model. Callers get an instance either from an inflate method, which
 * creates a new view tree, or from bind, which wraps a root inflated earlier from this layout.
 * Every overload without a component argument forwards DataBindingUtil's default component to the
 * overload that takes one, and those hand off to the ViewDataBinding base. The view fields are
 * final and assigned once in the constructor; the variables are protected fields read by the
 * getters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener;
import com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel;

public abstract class ActivityRecordWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlreadyHaveAccount;

  @NonNull
  public final TextView btnCreateNewEgymAccount;

  /**
   * A CardView, so elevation and corner radius apply to it as a whole.
   */
  @NonNull
  public final CardView cvEgym;

  /**
   * This field is a ConstraintLayout Flow helper, not a view group: it arranges views it
   * references by id, and those views are not its children in the view tree.
   */
  @NonNull
  public final Flow llEgymAccount;

  @NonNull
  public final FrameLayout manuallyRecording;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Despite the tv prefix, this field, tvLearnMore, tvLinkAccount and the field after it are
   * button types, while tvDescription and the field after it are plain TextViews.
   */
  @NonNull
  public final TortevoButton tvCreateAccount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEgymAccount;

  @NonNull
  public final TortevoButton tvLearnMore;

  @NonNull
  public final TortevoButton tvLinkAccount;

  @NonNull
  public final TortevoButton tvOpenEgym;

  @NonNull
  public final FrameLayout xcapture;

  /**
   * getListener returns this field; it is null until assigned.
   */
  @Bindable
  protected IRecordWorkoutActionsListener mListener;

  @Bindable
  protected RecordWorkoutViewModel mViewModel;

  /**
   * All fifteen view arguments go into the fields of the same name; _localFieldCount is passed to
   * the base to size its observed-field table.
   */
  protected ActivityRecordWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAlreadyHaveAccount, TextView btnCreateNewEgymAccount, CardView cvEgym, Flow llEgymAccount, FrameLayout manuallyRecording, ProgressBar pbLoading, Space space, TextView title, TortevoButton tvCreateAccount, TextView tvDescription, TextView tvEgymAccount, TortevoButton tvLearnMore, TortevoButton tvLinkAccount, TortevoButton tvOpenEgym, FrameLayout xcapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.btnCreateNewEgymAccount = btnCreateNewEgymAccount;
    this.cvEgym = cvEgym;
    this.llEgymAccount = llEgymAccount;
    this.manuallyRecording = manuallyRecording;
    this.pbLoading = pbLoading;
    this.space = space;
    this.title = title;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDescription = tvDescription;
    this.tvEgymAccount = tvEgymAccount;
    this.tvLearnMore = tvLearnMore;
    this.tvLinkAccount = tvLinkAccount;
    this.tvOpenEgym = tvOpenEgym;
    this.xcapture = xcapture;
  }
  /**
   * Null is accepted; storage and refresh of the listener are left to the concrete subclass.
   */
  public abstract void setListener(@Nullable IRecordWorkoutActionsListener listener);

  @Nullable
  public IRecordWorkoutActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RecordWorkoutViewModel viewModel);

  @Nullable
  public RecordWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none is registered; a given root lends layout
    // parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_record_workout under root and returns the binding made for
    // it, cast to this class.
    return ViewDataBinding.<ActivityRecordWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_record_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<ActivityRecordWorkoutBinding>inflateInternal(inflater, com.tortevo.mobile.R.layout.activity_record_workout, null, false, component);
  }

  public static ActivityRecordWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_record_workout tree; the cast assumes the binding
    // looked up for that layout id is this type.
    return (ActivityRecordWorkoutBinding)bind(component, view, com.tortevo.mobile.R.layout.activity_record_workout);
  }
}
