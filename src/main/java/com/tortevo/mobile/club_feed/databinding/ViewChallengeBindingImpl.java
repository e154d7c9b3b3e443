package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_challenge: maps its views and keeps its variables; the layout has no expressions.
public class ViewChallengeBindingImpl extends ViewChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"view_challenge_user_preview", "view_challenge_user_preview", "view_challenge_user_preview"},
            new int[] {4, 10, 11},
            new int[] {com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.action_button, 1);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.container, 2);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.divider, 3);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.image, 5);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.is_joined, 6);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.joined_text, 7);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.liked_image_barrier, 8);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.preview_liked_group, 9);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.tortevo.mobile.club_feed.databinding.ViewChallengeUserPreviewBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.tortevo.mobile.club_feed.databinding.ViewChallengeUserPreviewBinding) bindings[10]
            , (com.tortevo.mobile.club_feed.databinding.ViewChallengeUserPreviewBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        setContainedBinding(this.firstUserView);
        setContainedBinding(this.secondUserView);
        setContainedBinding(this.thirdUserView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        firstUserView.invalidateAll();
        secondUserView.invalidateAll();
        thirdUserView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstUserView.hasPendingBindings()) {
            return true;
        }
        if (secondUserView.hasPendingBindings()) {
            return true;
        }
        if (thirdUserView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortevo.mobile.club_feed.BR.listener == variableId) {
            setListener((com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener) variable);
        }
        else if (com.tortevo.mobile.club_feed.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstUserView);
        executeBindingsOn(secondUserView);
        executeBindingsOn(thirdUserView);
    }
}
