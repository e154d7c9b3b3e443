/*
 * Declares the typed view fields and bindable variables for the activity widget layout, plus the
 * static entry points that inflate or bind it. A subclass supplies every view through the
 * constructor, which stores each in a public final field and registers introView as a contained
 * binding. Listener, view model and intro view model live in protected fields that subclass
 * setters fill; the getters here only return them, giving null until set. Every inflate and bind
 * overload resolves to R.layout.widget_activity, and the short forms pass DataBindingUtil's
 * default component.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener;
import com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel;
import com.tortevo.mobile.activity.widgets.activity_levels.widgets.DashboardWidgetActivityLevelRingView;
import com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding;
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Abstract because the three setters are left to a subclass, which must also resolve all views
 * before calling this constructor.
 */
public abstract class WidgetActivityBinding extends ViewDataBinding {

    @NonNull
    public final DashboardWidgetActivityLevelRingView activityLevelRing;

    @NonNull
    public final MaterialCardView contentCardView;

    @NonNull
    public final TextView currentLevel;

    @NonNull
    public final TextView currentLevelTitle;

    @NonNull
    public final TextView errorDesc;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ImageView errorImg;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final View gradientBackground;

    /**
     * A nested binding rather than a View; the intro layout's own views are reached through it.
     */
    @NonNull
    public final ViewDashboard3WidgetIntroBinding introView;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ConstraintLayout mainInfoContainer;

    @NonNull
    public final TextView pointsToNextLevelLevel;

    @NonNull
    public final TextView pointsToNextLevelTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TortevoButton2 retryButton;

    @NonNull
    public final MaterialTextView yourActivity;

    @Bindable
    protected ActivityWidgetActionsListener mListener;

    @Bindable
    protected ActivityWidgetViewModel mViewModel;

    @Bindable
    protected Dashboard3WidgetIntroViewModel mIntroViewModel;

    /**
     * A subclass must pass views in exactly this order; with six TextView and two ImageView
     * parameters, a swap still compiles but wires the wrong view into a field.
     */
    protected WidgetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DashboardWidgetActivityLevelRingView activityLevelRing, MaterialCardView contentCardView,
        TextView currentLevel, TextView currentLevelTitle, TextView errorDesc, Group errorGroup,
        ImageView errorImg, TextView errorTitle, View gradientBackground,
        ViewDashboard3WidgetIntroBinding introView, ImageView levelImage,
        ConstraintLayout mainInfoContainer, TextView pointsToNextLevelLevel,
        TextView pointsToNextLevelTitle, ProgressBar progress, TortevoButton2 retryButton,
        MaterialTextView yourActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLevelRing = activityLevelRing;
        this.contentCardView = contentCardView;
        this.currentLevel = currentLevel;
        this.currentLevelTitle = currentLevelTitle;
        this.errorDesc = errorDesc;
        this.errorGroup = errorGroup;
        this.errorImg = errorImg;
        this.errorTitle = errorTitle;
        this.gradientBackground = gradientBackground;
        this.introView = introView;
        // Registering introView ties its pending bindings to this binding's own rebinding.
        setContainedBinding(this.introView);
        this.levelImage = levelImage;
        this.mainInfoContainer = mainInfoContainer;
        this.pointsToNextLevelLevel = pointsToNextLevelLevel;
        this.pointsToNextLevelTitle = pointsToNextLevelTitle;
        this.progress = progress;
        this.retryButton = retryButton;
        this.yourActivity = yourActivity;
    }

    /**
     * The getter below returns whatever a subclass setter stored, or null before the first call.
     */
    public abstract void setListener(@Nullable ActivityWidgetActionsListener listener);

    @Nullable
    public ActivityWidgetActionsListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable ActivityWidgetViewModel viewModel);

    @Nullable
    public ActivityWidgetViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIntroViewModel(@Nullable Dashboard3WidgetIntroViewModel introViewModel);

    @Nullable
    public Dashboard3WidgetIntroViewModel getIntroViewModel() {
        return mIntroViewModel;
    }

    @NonNull
    public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates widget_activity under root, attaching it only when attachToRoot is true, and
        // returns the binding created for that layout.
        return ViewDataBinding.<WidgetActivityBinding>inflateInternal(inflater, R.layout.widget_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no parent layout params, so the
        // caller must add it to a container.
        return ViewDataBinding.<WidgetActivityBinding>inflateInternal(inflater, R.layout.widget_activity, null, false, component);
    }

    @NonNull
    public static WidgetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a widget_activity layout.
        return (WidgetActivityBinding)bind(component, view, R.layout.widget_activity);
    }
}
