/*
 * Keeps the unit-details screen in step with a UnitDetailsViewModel: name, description and
 * duration text, plus the visibility of content, progress, error, completed-label and
 * download-summary views. It uses the same setter, dirty-bit and executeBindings cycle as the
 * other bindings. Two visibilities are each ANDed with dataVisible through conditionals whose
 * chosen branch is recorded in bits 0x8 to 0x40. Those bits exist only in the local copy during
 * one pass. The full pass (0x4) also applies fixed styling from the root's context: window insets,
 * branded colours, the error icon and the icon tint. Clicks on the download card and the error
 * button reach the listener through ids 1 and 2.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.BR;
import com.tortevo.mobile.preventioncourses.R;

public class ActivityUnitDetailsBindingImpl extends ActivityUnitDetailsBinding implements com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The module list, divider and error description take slots 16 to 18. All other views are
        // found by tag in slots 0 to 15, which gives the 19 slots passed to mapBindings.
        sViewsWithIds.put(R.id.module_list, 16);
        sViewsWithIds.put(R.id.download_card_divider, 17);
        sViewsWithIds.put(R.id.error_desc, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView summaryText;
    // variables
    @Nullable
    private final android.view.View.OnClickListener pl7mCallback11;
    @Nullable
    private final android.view.View.OnClickListener pl7mCallback10;

    public ActivityUnitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUnitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView root. Slot 8, summaryText, is not handed to the
        // superclass and is kept in this class's own field instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.completedLabel.setTag(null);
        this.content.setTag(null);
        this.contentGroup.setTag(null);
        this.description.setTag(null);
        this.downloadCard.setTag(null);
        this.downloadSummaryGroup.setTag(null);
        this.duration.setTag(null);
        this.errorButton.setTag(null);
        this.errorGroup.setTag(null);
        this.errorImg.setTag(null);
        // summaryText is assigned here because it is final and was not part of the superclass
        // call.
        this.summaryText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.summaryText.setTag(null);
        this.name.setTag(null);
        this.progressView.setTag(null);
        this.scrollView.setTag(null);
        this.summaryIcon.setTag(null);
        this.summaryLabel.setTag(null);
        setRootTag(root);
        // listeners
        pl7mCallback11 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 2);
        // Id 2 goes on errorButton and leads to onRetryClicked. Id 1 goes on downloadCard and
        // leads to onDownloadSummaryClicked.
        pl7mCallback10 = new com.tortevo.mobile.preventioncourses.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-pass bit, which also satisfies the 0x6 mask, so the next pass
                // reads the view model and applies the fixed styling.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even the listener-only 0x1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false. A value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener Listener) {
        // executeBindings does not test 0x1. Clicks pick up the new listener because
        // _internalCallbackOnClick reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel ViewModel) {
        // Sets 0x2, which is inside 0x6, so the next pass rereads all eight values. The view
        // model's own fields are not observed.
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
            // Taking and clearing under the lock keeps setter bits raised during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inlined variables
        boolean viewModelDataVisible = false;
        boolean viewModelDownloadSummaryVisible = false;
        java.lang.String viewModelDuration = null;
        boolean viewModelProgressVisible = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelErrorVisible = false;
        java.lang.String viewModelName = null;
        boolean viewModelCompleted = false;
        // Holds completed && dataVisible for completedLabel. It stays false unless branch bit 0x10
        // is set.
        boolean viewModelDataVisibleViewVISIBLEViewGONE = false;
        // Holds downloadSummaryVisible && dataVisible for downloadSummaryGroup. It stays false
        // unless branch bit 0x40 is set.
        boolean viewModelDownloadSummaryVisibleViewModelDataVisibleBooleanFalse = false;

        final com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves every flag false and every text null, so all the
                // groups, the progress bar and the completed label are hidden and the texts are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.dataVisible
                    viewModelDataVisible = viewModel.isDataVisible();
                    // read viewModel.downloadSummaryVisible
                    viewModelDownloadSummaryVisible = viewModel.isDownloadSummaryVisible();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.isErrorVisible();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.completed
                    viewModelCompleted = viewModel.isCompleted();
                }
                else {
                    viewModelDataVisible = false;
                    viewModelDownloadSummaryVisible = false;
                    viewModelDuration = null;
                    viewModelProgressVisible = false;
                    viewModelDescription = null;
                    viewModelErrorVisible = false;
                    viewModelName = null;
                    viewModelCompleted = false;
                }
                // This check always passes inside the outer block. It records which branch of the
                // completed conditional applies: 0x10 for true, 0x8 for false.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelCompleted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Records the branch for the download-summary conditional the same way: 0x40 for
                // true, 0x20 for false.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelDownloadSummaryVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Only the true branch needs work, because the false branch's value is false, which is
        // already the default. Example: completed=true and dataVisible=false sets 0x10 and yields
        // false, so the label stays hidden. completed=false sets only 0x8 and the value stays
        // false.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.completed ? viewModel.dataVisible
                viewModelDataVisibleViewVISIBLEViewGONE = viewModelCompleted ? viewModelDataVisible : false;
        }
        // Example: downloadSummaryVisible=true and dataVisible=true sets 0x40 and yields true, so
        // the summary group shows. If dataVisible=false, the group hides even though the summary
        // is marked visible.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.downloadSummaryVisible ? viewModel.dataVisible
                viewModelDownloadSummaryVisibleViewModelDataVisibleBooleanFalse = viewModelDownloadSummaryVisible ? viewModelDataVisible : false;
        }
        // All eight view-model updates run together whenever 0x2 or 0x4 is set. contentGroup uses
        // dataVisible directly, while the two derived values also depend on it.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.completedLabel, viewModelDataVisibleViewVISIBLEViewGONE);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.contentGroup, viewModelDataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.downloadSummaryGroup, viewModelDownloadSummaryVisibleViewModelDataVisibleBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorGroup, viewModelErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progressView, viewModelProgressVisible);
        }
        // None of these depend on the view model, so they run only on the full pass after
        // invalidateAll and not on each setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.content, false, true);
            this.downloadCard.setOnClickListener(pl7mCallback10);
            // Colours and the error icon are read from the root view's context at bind time, so
            // they reflect the branding in effect when the last full pass ran.
            this.downloadCard.setCardBackgroundColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryDynamicColor(getRoot().getContext()));
            this.errorButton.setOnClickListener(pl7mCallback11);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.summaryText.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext()));
            this.summaryLabel.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext()));
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setImageTintList needs API 21, so the summary icon's tint is skipped on older
                // devices. summaryText and summaryLabel get the same colour with no version check.
                this.summaryIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot()
                    .getContext())));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener listener = mListener;

        // The listener is read once into a local, so a concurrent setListener cannot null it
        // mid-call. Any other id does nothing, and a null listener turns both clicks into no-ops.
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
                    listener.onDownloadSummaryClicked();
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
        flag 3 (0x8L): viewModel.completed ? viewModel.dataVisible : false, false branch
        flag 4 (0x10L): viewModel.completed ? viewModel.dataVisible : false, true branch
        flag 5 (0x20L): viewModel.downloadSummaryVisible ? viewModel.dataVisible : false, false branch
        flag 6 (0x40L): viewModel.downloadSummaryVisible ? viewModel.dataVisible : false, true branch
    flag mapping end*/
}
