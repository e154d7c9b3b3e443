/*
 * Abstract binding for the club feed widget list item. It exposes five final views (date, icon,
 * image placeholder, more button and title) and two @Bindable variables: an item view model that
 * supplies content and an actions listener that receives clicks. The concrete subclass turns both
 * into view content and click handling. The static inflate methods inflate
 * R.layout.view_club_feed_item_widget, and the bind methods wrap a view that already exists. The
 * overloads without a component route through DataBindingUtil's default component.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_feed.R;
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener;
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel;

public abstract class ViewClubFeedItemWidgetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView date;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout imagePlaceholder;

    @NonNull
    public final MaterialTextView moreButton;

    @NonNull
    public final MaterialTextView title;

    /**
     * The subclass reads this at click time rather than at bind time. While it is null, clicks are
     * ignored.
     */
    @Bindable
    protected ClubFeedWidgetListItemActionsListener mListener;

    /**
     * Source of the text, date and image values. getViewModel returns null until setViewModel is
     * called.
     */
    @Bindable
    protected ClubFeedWidgetListItemViewModel mViewModel;

    protected ViewClubFeedItemWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView date, ImageView icon, FrameLayout imagePlaceholder,
        MaterialTextView moreButton, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.icon = icon;
        this.imagePlaceholder = imagePlaceholder;
        this.moreButton = moreButton;
        this.title = title;
    }

    @Nullable
    public ClubFeedWidgetListItemActionsListener getListener() {
        return mListener;
    }

    /**
     * Abstract so that the implementation can mark its own dirty bit and request a rebind when the
     * listener is stored.
     */
    public abstract void setListener(@Nullable ClubFeedWidgetListItemActionsListener listener);

    @Nullable
    public ClubFeedWidgetListItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ClubFeedWidgetListItemViewModel viewModel);

    @NonNull
    public static ViewClubFeedItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Funnels into the deprecated overload with the default component, keeping a single
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the widget layout under root, attaching it only when
        // attachToRoot is true. The cast relies on the layout id mapping to this binding type.
        return ((ViewClubFeedItemWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_item_widget, root, attachToRoot, component));
    }

    @NonNull
    public static ViewClubFeedItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the returned root itself.
        return ((ViewClubFeedItemWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_item_widget, null, false, component));
    }

    public static ViewClubFeedItemWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClubFeedItemWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of creating new views.
        return (ViewClubFeedItemWidgetBinding) bind(component, view, R.layout.view_club_feed_item_widget);
    }
}
