/*
 * Binds a collapsible list header to an AnalysisStrengthMeasurementsHeader and an
 * OnSelectedListener. The title shows the body region, the chevron drawable depends on whether the
 * header is expanded, and tapping the header calls onSelect. Setters set a bit in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits and updates only what they select.
 * Bits: 0x1 listener, 0x2 view model, 0x4 full refresh; 0x8 and 0x10 only mark the chosen chevron
 * branch in the local copy.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class AnalysisStrengthMeasurementsListHeaderBindingImpl extends AnalysisStrengthMeasurementsListHeaderBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings needs only the three
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AnalysisStrengthMeasurementsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the header layout, 1 the title and 2 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnalysisStrengthMeasurementsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange below has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.clHeader.setTag(null);
        this.ivChevron.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass. This runs after mCallback5
        // exists, because that pass attaches the callback to the header.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which both masks in executeBindings (0x4 and 0x6) include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.test_list.adapter.AnalysisStrengthMeasurementsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so a new listener takes effect only when the
     * header is clicked, where mListener is read.
     */
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes the title and chevron. A null header leaves the title null and expanded
     * false, which selects the chevron_down drawable.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.test_list.adapter.AnalysisStrengthMeasurementsHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change made during this pass schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyRegion = null;
        boolean viewModelExpanded = false;
        com.tortevo.mobile.analysis.test_list.adapter.AnalysisStrengthMeasurementsHeader viewModel = mViewModel;
        android.graphics.drawable.Drawable ivChevronAndroidGetDrawableIvChevronContextViewModelExpandedRDrawableIcEgymChevronUpIcEgymChevronDown = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bodyRegion
                    viewModelBodyRegion = viewModel.getBodyRegion();
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                }
            // Records the chosen branch in the local flags (0x10 expanded, 0x8 collapsed). The
            // drawable is then loaded through AppCompatResources with the chevron's own context,
            // so it resolves against that view's theme.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.expanded ? @drawable/ic_egym_chevron_up : @drawable/ic_egym_chevron_down
            ivChevronAndroidGetDrawableIvChevronContextViewModelExpandedRDrawableIcEgymChevronUpIcEgymChevronDown = ((viewModelExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_egym_chevron_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_egym_chevron_down)));
        }
        // Only a full refresh attaches the click callback; it stays attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clHeader.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChevron, ivChevronAndroidGetDrawableIvChevronContextViewModelExpandedRDrawableIcEgymChevronUpIcEgymChevronDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBodyRegion);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerOnSelectJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;



        // The listener is copied and checked at click time, so a click with no listener set is
        // ignored. sourceId is not checked because this layout has a single callback.
        androidxDatabindingViewDataBindingSafeUnboxListenerOnSelectJavaLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerOnSelectJavaLangObjectNull) {

            listener.onSelect();
        }
    }
}
