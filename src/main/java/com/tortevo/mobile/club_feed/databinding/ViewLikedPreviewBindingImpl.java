/*
 * Shows one entry of a liked-by preview from a PreviewLikedViewModel. The root's visibility
 * follows isPreviewVisible, the ImageView gets the image URL through displayAvatar, and the
 * TextView gets the abbreviation. The text view's flag is always the inverse of isImageVisible, so
 * the abbreviation's flag is true exactly when the image flag is false. All three views are found
 * through binding tags.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_liked_preview: one who liked the post, by picture or initials.
public class ViewLikedPreviewBindingImpl extends ViewLikedPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewLikedPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLikedPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit alone triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a PreviewLikedViewModel throws
        // ClassCastException.
        if (com.tortevo.mobile.club_feed.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so a concurrent setViewModel keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelAbbreviation = null;
        boolean viewModelIsImageVisible = false;
        // These are the defaults for a null model: null URL and text, and both flags false.
        boolean viewModelIsPreviewVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Nothing observes the model, so new values show only after setViewModel or
            // invalidateAll.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.abbreviation
                viewModelAbbreviation = viewModel.getAbbreviation();
                // read viewModel.isImageVisible()
                viewModelIsImageVisible = viewModel.isImageVisible();
                // read viewModel.isPreviewVisible()
                viewModelIsPreviewVisible = viewModel.isPreviewVisible();
            }
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView0, viewModelIsPreviewVisible);
            // The image flag travels with the URL into displayAvatar rather than going to a
            // separate visibility call.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.mboundView1, viewModelImageUrl, viewModelIsImageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAbbreviation);
            // Example: when isImageVisible is true, this passes false here and true to
            // displayAvatar. With a null model the root gets false, while this view gets true with
            // a null abbreviation.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView2, !viewModelIsImageVisible);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): invalidate all
