/*
 * Abstract binding for the widget_classes layout. It holds final references to the layout's views
 * and to the two @Bindable variables, and leaves setViewModel and setListener to the subclass that
 * turns them into view updates. All the static inflate and bind methods resolve to
 * R.layout.widget_classes; the shorter overloads fill in DataBindingUtil's default component.
 * pdfContentView is itself a binding for an included layout and is registered as a child, so its
 * changes reach this binding.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel;

public abstract class WidgetClassesBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can write it in its setter and read it while binding.
     * getViewModel returns it as it is, so null means no view model has been set.
     */
    @Bindable
    protected ClassesWidgetViewModel mViewModel;
    @Bindable
    protected IClassesWidgetActionsListener mListener;

    /**
     * _localFieldCount tells the base class how many fields this binding observes. The view
     * arguments arrive in the order the subclass pulls them from its bindings array.
     */
    protected WidgetClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView additionalStatesView, com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 bookedTab,
        androidx.constraintlayout.widget.Group canonicalContentGroup, com.google.android.material.textview.MaterialTextView classesText,
        android.widget.LinearLayout errorView, WidgetDefaultImageFullWidthViewBinding pdfContentView,
        android.widget.ProgressBar progress, com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton seeAll,
        com.google.android.material.button.MaterialButtonToggleGroup tabsContainer,
        com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 upcomingTab,
        com.tortevo.mobile.core.ui.widget.NoSwipeViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalStatesView = additionalStatesView;
        this.bookedTab = bookedTab;
        this.canonicalContentGroup = canonicalContentGroup;
        this.classesText = classesText;
        this.errorView = errorView;
        this.pdfContentView = pdfContentView;
        // Registers the included layout's binding as a child of this one. It has to come after the
        // assignment, because it uses the field that was just set.
        setContainedBinding(this.pdfContentView);
        this.progress = progress;
        this.seeAll = seeAll;
        this.tabsContainer = tabsContainer;
        this.upcomingTab = upcomingTab;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable ClassesWidgetViewModel viewModel);
    @Nullable
    public ClassesWidgetViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable IClassesWidgetActionsListener listener);
    @Nullable
    public IClassesWidgetActionsListener getListener() {
        return mListener;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView additionalStatesView;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 bookedTab;
    @NonNull
    public final androidx.constraintlayout.widget.Group canonicalContentGroup;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView classesText;
    @NonNull
    public final android.widget.LinearLayout errorView;
    @NonNull
    public final WidgetDefaultImageFullWidthViewBinding pdfContentView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton seeAll;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tabsContainer;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 upcomingTab;
    @NonNull
    public final com.tortevo.mobile.core.ui.widget.NoSwipeViewPager viewpager;
    /**
     * attachToRoot follows LayoutInflater's rule: true adds the inflated root to the given parent,
     * while false uses the parent only for layout parameters.
     */
    @NonNull
    public static WidgetClassesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetClassesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetClassesBinding>inflateInternal(inflater, R.layout.widget_classes, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetClassesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetClassesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root to a view hierarchy.
        return ViewDataBinding.<WidgetClassesBinding>inflateInternal(inflater, R.layout.widget_classes, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from widget_classes. The cast assumes that the
     * binding found for that layout is a WidgetClassesBinding.
     */
    public static WidgetClassesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetClassesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (WidgetClassesBinding)bind(component, view, R.layout.widget_classes);
    }
}
