/*
 * Declares the binding type for the list_view_item_track_advanced_workouts layout: it holds final
 * references to that layout's views, resolved once, plus the bindable listener and view-model
 * fields that the concrete subclass reads when it rebinds. The subclass supplies the setters and
 * the binding logic; this type supplies getters and static factories. The inflate overloads create
 * the view tree and binding together through ViewDataBinding.inflateInternal with this layout id,
 * while bind wraps a view that has already been inflated; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackListItemActionsListener;
import com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel;

public abstract class ListViewItemTrackAdvancedWorkoutsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout checkContainer;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final MaterialTextView exerciseAttributes;
    @NonNull
    public final ImageView exerciseIcon;
    @NonNull
    public final View exerciseIconBackground;
    @NonNull
    public final FrameLayout exerciseIconContainer;
    @NonNull
    public final MaterialTextView exerciseName;
    @NonNull
    public final MaterialTextView exerciseTagLibrary;
    @NonNull
    public final LinearLayout expandedContainer;
    @NonNull
    public final Barrier headerBarrier;
    @NonNull
    public final ImageView trainerNote;
    /**
     * Protected so the subclass setters can write these directly; the getters below only return
     * them and trigger nothing.
     */
    @Bindable
    protected IAdvancedWorkoutsTrackListItemActionsListener mListener;
    @Bindable
    protected AdvancedWorkoutsTrackListItemViewModel mViewModel;

    /**
     * Every view arrives already cast by the subclass from its mapped array; _localFieldCount is
     * how many observable fields the subclass tracks.
     */
    protected ListViewItemTrackAdvancedWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, FrameLayout checkContainer, ConstraintLayout contentRoot,
        MaterialTextView exerciseAttributes, ImageView exerciseIcon, View exerciseIconBackground,
        FrameLayout exerciseIconContainer, MaterialTextView exerciseName,
        MaterialTextView exerciseTagLibrary, LinearLayout expandedContainer, Barrier headerBarrier,
        ImageView trainerNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.checkContainer = checkContainer;
        this.contentRoot = contentRoot;
        this.exerciseAttributes = exerciseAttributes;
        this.exerciseIcon = exerciseIcon;
        this.exerciseIconBackground = exerciseIconBackground;
        this.exerciseIconContainer = exerciseIconContainer;
        this.exerciseName = exerciseName;
        this.exerciseTagLibrary = exerciseTagLibrary;
        this.expandedContainer = expandedContainer;
        this.headerBarrier = headerBarrier;
        this.trainerNote = trainerNote;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setListener(@Nullable IAdvancedWorkoutsTrackListItemActionsListener Listener);

    @Nullable
    public IAdvancedWorkoutsTrackListItemActionsListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind, which refreshes
     * every view that depends on it.
     */
    public abstract void setViewModel(@Nullable AdvancedWorkoutsTrackListItemViewModel ViewModel);

    @Nullable
    public AdvancedWorkoutsTrackListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Following LayoutInflater rules, parent supplies layout params, and attachToParent decides
     * whether the new root is also added to it.
     */
    @NonNull
    public static ListViewItemTrackAdvancedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewItemTrackAdvancedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Deprecated overload that lets a caller supply its own binding component instead of the
        // default.
        return ViewDataBinding.<ListViewItemTrackAdvancedWorkoutsBinding>inflateInternal(inflater, R.layout.list_view_item_track_advanced_workouts, parent, attachToParent, component);
    }

    @NonNull
    public static ListViewItemTrackAdvancedWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewItemTrackAdvancedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ListViewItemTrackAdvancedWorkoutsBinding>inflateInternal(inflater, R.layout.list_view_item_track_advanced_workouts, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout rather than inflating a new one.
     */
    public static ListViewItemTrackAdvancedWorkoutsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewItemTrackAdvancedWorkoutsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding for the given
        // layout id.
        return (ListViewItemTrackAdvancedWorkoutsBinding)bind(component, view, R.layout.list_view_item_track_advanced_workouts);
    }
}
