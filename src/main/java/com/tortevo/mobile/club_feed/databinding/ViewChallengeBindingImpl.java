/*
 * Concrete binding for view_challenge. The constructor maps 13 view slots, including three
 * view_challenge_user_preview bindings, and creates one click callback. setListener and
 * setViewModel set dirty bits 0x1 and 0x2 and request a rebind. When the view model bit or the
 * first-bind bit is set, executeBindings reads every ChallengeViewModel property at once and
 * pushes text, image, preview-group visibility and the three preview view models to the views. The
 * click callback is attached only on the first bind and reads the listener at click time, so a new
 * listener takes effect without touching the button.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_challenge: the challenge's image, title, time label, button and who joined; the button opens the challenge.
public class ViewChallengeBindingImpl extends ViewChallengeBinding implements com.tortevo.mobile.club_feed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three includes sit inside slot 2, the container, and fill slots 4, 10 and 11 of the
        // 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"view_challenge_user_preview", "view_challenge_user_preview", "view_challenge_user_preview"},
            new int[] {4, 10, 11},
            new int[] {com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview, com.tortevo.mobile.club_feed.R.layout.view_challenge_user_preview});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression still get slots, so the base class can expose
        // them as fields.
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.container, 2);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.divider, 3);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.joined_text, 7);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.liked_image_barrier, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
        // Registers each preview as contained in this binding, which then forwards invalidation
        // and pending checks to it.
        setContainedBinding(this.firstUserView);
        setContainedBinding(this.secondUserView);
        setContainedBinding(this.thirdUserView);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.isJoined.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewLikedGroup.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.club_feed.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the button callback and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit. Both masks below (0x6 and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        // Each preview keeps its own dirty flags, so each one is invalidated on its own.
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
        // Pending work in any of the three previews counts as pending work here.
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
        // Only listener and viewModel belong to this layout; any other id returns false.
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
            // 0x1 marks the listener as changed. No branch in executeBindings tests it alone,
            // because the listener is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed.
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
        // The bits are copied and cleared under the lock, so a setter that runs during the bind
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        int viewModelImageStub = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelActionButtonText = null;
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeUserPreviewViewModel viewModelFirstUserPreviewViewModel = null;
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeUserPreviewViewModel viewModelSecondUserPreviewViewModel = null;
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeUserPreviewViewModel viewModelThirdUserPreviewViewModel = null;
        boolean viewModelIsUserPreviewVisible = false;

        // 0x6 is viewModel 0x2 plus first bind 0x4. For example, a listener-only change (0x1)
        // gives 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the texts and preview view models stay null, the image stub
            // stays 0 and the preview group gets false.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.imageStub
                viewModelImageStub = viewModel.getImageStub();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.actionButtonText
                viewModelActionButtonText = viewModel.getActionButtonText();
                // read viewModel.firstUserPreviewViewModel
                viewModelFirstUserPreviewViewModel = viewModel.getFirstUserPreviewViewModel();
                // read viewModel.secondUserPreviewViewModel
                viewModelSecondUserPreviewViewModel = viewModel.getSecondUserPreviewViewModel();
                // read viewModel.thirdUserPreviewViewModel
                viewModelThirdUserPreviewViewModel = viewModel.getThirdUserPreviewViewModel();
                // read viewModel.isUserPreviewVisible()
                viewModelIsUserPreviewVisible = viewModel.isUserPreviewVisible();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionButtonText);
            this.firstUserView.setViewModel(viewModelFirstUserPreviewViewModel);
            // displayIcon receives both the url and the stub resource, which is 0 when there is no
            // view model.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModelImageUrl, viewModelImageStub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isJoined, viewModelLabel);
            // Visibility of the whole liked-preview group comes from isUserPreviewVisible, apart
            // from each preview's own flag.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.previewLikedGroup, viewModelIsUserPreviewVisible);
            this.secondUserView.setViewModel(viewModelSecondUserPreviewViewModel);
            this.thirdUserView.setViewModel(viewModelThirdUserPreviewViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // The callback is set only on the first bind or after invalidateAll; it does not depend on
        // any variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Runs the pending bindings of the three previews now, so they are current when this call
        // returns.
        executeBindingsOn(firstUserView);
        executeBindingsOn(secondUserView);
        executeBindingsOn(thirdUserView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener listener = mListener;
        // When no listener is set, the click is ignored.
        if (listener != null) {
            listener.onChallengeDetailsClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): listener
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): invalidate all
