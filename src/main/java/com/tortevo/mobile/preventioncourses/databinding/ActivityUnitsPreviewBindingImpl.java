/*
 * Keeps the units-preview screen in step with a UnitsPreviewViewModel. It toggles three
 * independent views (progress bar, error group and content group) and sends clicks on the join and
 * retry buttons to a UnitsPreviewActionsListener. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the view model once on
 * 0x2 or 0x4, and applies visibility. The full pass (0x4) alone attaches both click listeners and
 * sets the branded error icon, looked up from the root's context.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.BR;
import com.tortevo.mobile.preventioncourses.R;

public class ActivityUnitsPreviewBindingImpl extends ActivityUnitsPreviewBinding implements com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The unit list, join container and error text take slots 7 to 9. Tagged views fill slots
        // 0 to 6, which gives the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.unit_list, 7);
        sViewsWithIds.put(R.id.join_container, 8);
        sViewsWithIds.put(R.id.error_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 joinButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener pl7mCallback5;
    @Nullable
    private final android.view.View.OnClickListener pl7mCallback6;

    public ActivityUnitsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnitsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, and slot 1, joinButton, are not handed to the superclass and
        // are kept in this class's own final fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.contentGroup.setTag(null);
        this.errorImg.setTag(null);
        this.errorrGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.joinButton = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1];
        this.joinButton.setTag(null);
        this.progressView.setTag(null);
        this.retryBtn.setTag(null);
        setRootTag(root);
        // listeners
        pl7mCallback5 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 2);
        // Id 2 goes on retryBtn and leads to onRetryClicked. Id 1 goes on joinButton and leads to
        // onJoinClicked.
        pl7mCallback6 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One full-pass bit is enough, because 0x4 also matches the 0x6 test that triggers
                // the view-model reads.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A listener-only change (0x1) still reports pending, though no block in
            // executeBindings depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter.UnitsPreviewActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel.UnitsPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter.UnitsPreviewActionsListener Listener) {
        // Bit 0x1 is not tested in executeBindings. The listener takes effect because clicks read
        // mListener when they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel.UnitsPreviewViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread all three flags. Changes inside the same view model
        // object need another setViewModel or invalidateAll to show.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock keeps bits raised by a setter during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inlined variables
        final com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel.UnitsPreviewViewModel viewModel = mViewModel;
        boolean viewModelProgressVisible = false;
        boolean viewModelErrorVisible = false;
        boolean viewModelContentVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model all three flags stay false, so the progress bar, error
                // group and content group are all hidden.
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.isErrorVisible();
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.isContentVisible();
                }
                else {
                    viewModelProgressVisible = false;
                    viewModelErrorVisible = false;
                    viewModelContentVisible = false;
                }
        }
        // The icon and listeners do not depend on the view model, so they are applied only on the
        // full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.joinButton.setOnClickListener(pl7mCallback6);
            this.retryBtn.setOnClickListener(pl7mCallback5);
        }
        // The three flags are applied independently, and nothing forces exactly one view to show.
        // Example: progress=true, error=false and content=false shows only the progress bar. If
        // all three are true, all three views show.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.contentGroup, viewModelContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorrGroup, viewModelErrorVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progressView, viewModelProgressVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter.UnitsPreviewActionsListener listener = mListener;

        // The listener was copied into a local once, so a concurrent setListener cannot null it
        // between the check and the call. With an unknown id or a null listener, the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRetryClicked();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onJoinClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
