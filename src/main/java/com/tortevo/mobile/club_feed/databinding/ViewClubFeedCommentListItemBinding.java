/*
 * Abstract data-binding class for the comment list item layout. It exposes the comment text, icon
 * frame and title views as final fields and holds a @Bindable view model, which the concrete
 * subclass writes into those views. The static inflate methods create an instance by inflating
 * R.layout.view_club_feed_comment_list_item, and the bind methods wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms. Callers supply the data afterwards through setViewModel.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.club_feed.R;
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsItemViewModel;

public abstract class ViewClubFeedCommentListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView comment;

    @NonNull
    public final FrameLayout icon;

    @NonNull
    public final MaterialTextView title;

    /**
     * Protected so the subclass setter can store it. getViewModel returns null until setViewModel
     * has been called.
     */
    @Bindable
    protected ClubFeedCommentsItemViewModel mViewModel;

    protected ViewClubFeedCommentListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView comment, FrameLayout icon, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.icon = icon;
        this.title = title;
    }

    @Nullable
    public ClubFeedCommentsItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ClubFeedCommentsItemViewModel viewModel);

    @NonNull
    public static ViewClubFeedCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing DataBindingUtil's default component, so
        // all inflation goes through one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching it only when attachToRoot is
        // true, and returns the binding tied to it. The cast relies on this layout id mapping to
        // this binding type.
        return ((ViewClubFeedCommentListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_comment_list_item, root, attachToRoot, component));
    }

    @NonNull
    public static ViewClubFeedCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClubFeedCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller receives a detached root view and must add it
        // to a hierarchy itself.
        return ((ViewClubFeedCommentListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_club_feed_comment_list_item, null, false, component));
    }

    public static ViewClubFeedCommentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClubFeedCommentListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one. The view must come
        // from this layout id for the cast to succeed.
        return (ViewClubFeedCommentListItemBinding) bind(component, view, R.layout.view_club_feed_comment_list_item);
    }
}
