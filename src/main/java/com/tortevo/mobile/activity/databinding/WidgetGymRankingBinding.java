/*
 * Declares the view references and bindable variables of the gym-ranking widget layout, together
 * with static factories that inflate or bind that layout through ViewDataBinding. The subclass
 * implements the abstract setters and writes the values into the views. The constructor receives
 * every view already found and registers the three included profile bindings as children, so that
 * they belong to this binding.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener;
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel;

/**
 * All view fields are final and set once in the constructor from the views the subclass has
 * already found.
 */
public abstract class WidgetGymRankingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final MaterialTextView featureLabel;
    /**
     * These three fields share one included binding type and differ only by the slot they were
     * taken from.
     */
    @NonNull
    public final WidgetGymRankingProfileViewBinding moreProfilesView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView rank;
    @NonNull
    public final WidgetGymRankingProfileViewBinding secondProfileView;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView tvDaysToGo;
    @NonNull
    public final MaterialTextView tvMonth;
    @NonNull
    public final WidgetGymRankingProfileViewBinding userProfileView;
    /**
     * Holds the last value passed to setListener and is null until then. It is protected so that
     * the subclass setter can write it.
     */
    @Bindable
    protected GymRankingWidgetActionsListener mListener;
    @Bindable
    protected GymRankingWidgetViewModel mViewModel;

    protected WidgetGymRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView container, MaterialTextView featureLabel,
        WidgetGymRankingProfileViewBinding moreProfilesView, ProgressBar progress,
        MaterialTextView rank, WidgetGymRankingProfileViewBinding secondProfileView,
        MaterialTextView title, MaterialTextView tvDaysToGo, MaterialTextView tvMonth,
        WidgetGymRankingProfileViewBinding userProfileView) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks,
        // namely the three included profile bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.featureLabel = featureLabel;
        this.moreProfilesView = moreProfilesView;
        // Links the included binding to this one as its parent, so it is handled as part of this
        // binding and not as a standalone one.
        setContainedBinding(this.moreProfilesView);;
        this.progress = progress;
        this.rank = rank;
        this.secondProfileView = secondProfileView;
        setContainedBinding(this.secondProfileView);;
        this.title = title;
        this.tvDaysToGo = tvDaysToGo;
        this.tvMonth = tvMonth;
        this.userProfileView = userProfileView;
        setContainedBinding(this.userProfileView);;
    }
    /**
     * Abstract because storing the value and scheduling the rebind is done in the subclass.
     */
    public abstract void setListener(@Nullable GymRankingWidgetActionsListener listener);
    @Nullable
    public GymRankingWidgetActionsListener getListener() {
        // Returns whatever was last set, which may be null.
        return mListener;
    }
    public abstract void setViewModel(@Nullable GymRankingWidgetViewModel viewModel);
    @Nullable
    public GymRankingWidgetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WidgetGymRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot set to true the view
        // is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetGymRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<WidgetGymRankingBinding>inflateInternal(inflater, R.layout.widget_gym_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetGymRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout_ attributes of the root view
        // have no parent to apply to until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetGymRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<WidgetGymRankingBinding>inflateInternal(inflater, R.layout.widget_gym_ranking, null, false, bindingComponent);
    }
    @NonNull
    public static WidgetGymRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetGymRankingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a widget_gym_ranking layout. The cast assumes that the
        // binding returned for that layout is of this type.
        return (WidgetGymRankingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.widget_gym_ranking);
    }
}
