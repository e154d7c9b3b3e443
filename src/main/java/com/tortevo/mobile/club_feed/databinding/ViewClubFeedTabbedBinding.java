/*
 * Abstract binding for the tabbed club feed screen. It exposes the content LinearLayout,
 * ViewPager, toolbar and TabLayout as final fields and declares no bindable variables, so the
 * concrete subclass only applies fixed styling. The static inflate methods create an instance for
 * R.layout.view_club_feed_tabbed, and the bind methods wrap an existing view. The overloads
 * without a component delegate through DataBindingUtil's default component.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.club_feed.R;

public abstract class ViewClubFeedTabbedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final Toolbar toolbarSocial;

    @NonNull
    public final TabLayout viewTabsStrip;

    protected ViewClubFeedTabbedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout content, ViewPager pager, Toolbar toolbarSocial,
        TabLayout viewTabsStrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.pager = pager;
        this.toolbarSocial = toolbarSocial;
        this.viewTabsStrip = viewTabsStrip;
    }

    @NonNull
    public static ViewClubFeedTabbedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedTabbedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tabbed layout under root, attaching it only when attachToRoot is true. The
        // cast relies on this layout id mapping to this binding type.
        return ((ViewClubFeedTabbedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_tabbed, root, attachToRoot, component));
    }

    @NonNull
    public static ViewClubFeedTabbedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedTabbedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // hierarchy.
        return ((ViewClubFeedTabbedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_tabbed, null, false, component));
    }

    public static ViewClubFeedTabbedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClubFeedTabbedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of the tabbed layout instead of inflating a new one.
        return (ViewClubFeedTabbedBinding) bind(component, view, R.layout.view_club_feed_tabbed);
    }
}
