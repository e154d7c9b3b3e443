/*
 * Binds the historical tab container layout: a date range label, back and forward arrows that step
 * through date ranges, and a details list whose visibility follows an
 * AnalysisHistoricalTabViewModel. The dirty-bit scheme matches the other bindings: setters OR in
 * 0x1 or 0x2, invalidateAll assigns 0x4, and executeBindings consumes the bits under the lock. The
 * back arrow gets its click listener only on full invalidation and is always clickable. The
 * forward arrow's clickability and tint are recomputed from nextArrowAvailable whenever the view
 * model changes. Clicks come back through _internalCallbackOnClick by source id.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class AnalysisTabContainerFragmentBindingImpl extends AnalysisTabContainerFragmentBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with layout ids but no binding expressions go into slots 6 to 9, so mapBindings
        // can place them in the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_container, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.graph_fragments_container, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    private final android.view.View listContainer;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 2, used only by the forward arrow through setOnClick in executeBindings; id 1
     * (mCallback16) is the back arrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public AnalysisTabContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indices 0 to 5 come from binding tags and 6 to 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnalysisTabContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is skipped here because it is stored separately in listContainer; slot 0, the
        // CoordinatorLayout, is the root.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.container.setTag(null);
        this.historyBackPointer.setTag(null);
        this.historyDate.setTag(null);
        this.historyForwardPointer.setTag(null);
        // listContainer is not one of the superclass's constructor arguments, so this class casts
        // and keeps it itself for the visibility binding.
        this.listContainer = (android.view.View) bindings[4];
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x4 and 0x6 tests in executeBindings, so a full
                // pass rebinds the date text, list visibility, both arrows and the tint.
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
        // Only listener and viewModel are accepted; any other id returns false, and an object of
        // the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener Listener) {
        // Bit 0x1 drives no binding step by itself, because the click path reads mListener when
        // the click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel ViewModel) {
        // Bit 0x2 lies inside the 0x6 mask, so the next pass rereads the date text, list
        // visibility and arrow state. A null model gives null text, a hidden list and a disabled
        // forward arrow.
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
        // Taking and zeroing the flags under one lock keeps bits set by a setter during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel viewModel = mViewModel;
        java.lang.String viewModelDateRangeText = null;
        boolean viewModelListIsVisible = false;
        boolean viewModelNextArrowAvailable = false;
        int viewModelBodyRippleColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model nextArrowAvailable stays false, so the forward arrow is
                // made unclickable and gets the dark_gray_2 tint.
                if (viewModel != null) {
                    // read
                    viewModelDateRangeText = viewModel.getDateRangeText();
                    // read
                    viewModelListIsVisible = viewModel.getShouldShowDetailsList();
                    // read
                    viewModelNextArrowAvailable = viewModel.isNextArrowAvailable();
                }
            // Sets 0x10 or 0x8 only in the local copy, to record which branch of
            // nextArrowAvailable this pass took. mDirtyFlags is not changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelNextArrowAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Picks the forward arrow tint: true gives black, false gives dark_gray_2, each
            // resolved through the arrow view's context.
            if((dirtyFlags & 0x6L) != 0) {
                // read viewModel.nextArrowAvailable ? @color/black : @color/dark_gray_2
                viewModelBodyRippleColor = viewModelNextArrowAvailable ? getColorFromResource(historyForwardPointer, R.color.black) : getColorFromResource(historyForwardPointer, R.color.dark_gray_2);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // The back arrow listener is attached only on full invalidation and carries no
            // clickable condition.
            this.historyBackPointer.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDate, viewModelDateRangeText);
            // ViewBindingAdapter.setOnClick sets the listener and makes the view clickable only
            // when the third argument is true. With nextArrowAvailable false, a tap on the forward
            // arrow reaches no callback.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.historyForwardPointer, mCallback17, viewModelNextArrowAvailable);
            // The container and the RecyclerView share one visibility flag, so the list is never
            // shown without its container.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.listContainer, viewModelListIsVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.recyclerView, viewModelListIsVisible);
            // Tinting needs API 21; older builds skip it, so there the forward arrow's color does
            // not show whether it is available.
            if (getBuildSdkInt() >= 21) {
                this.historyForwardPointer.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBodyRippleColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the back arrow and id 2 from the forward arrow, matching the
        // constructor's callback ids.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // The local copy keeps the null check and the call on the same listener; clicks
                // before setListener are dropped.
                if (listenerJavaLangObjectNull) {



                    listener.onPreviousDateClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener listener_1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = false;
                // listener != null
                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                // Same guard for the forward arrow; it is also unreachable while the arrow is set
                // unclickable.
                if (listenerJavaLangObjectNull_1) {



                    listener_1.onNextDateClicked();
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
        flag 3 (0x8L): viewModel.nextArrowAvailable is false
        flag 4 (0x10L): viewModel.nextArrowAvailable is true
    flag mapping end*/
}
