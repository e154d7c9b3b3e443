/*
 * Implements the analysis overview binding, which embeds an assistant widget binding and drives
 * bio-age, info and share views from a view model. The assistant sits in slot 9 and is the only
 * observed local field (id 0), so invalidation, pending checks, the lifecycle owner and
 * executeBindingsOn are forwarded to it. executeBindings reads every view-model value in one step
 * whenever the view model or the full-invalidation bit changes. It then derives the update-time
 * group's visibility from two of those values and passes the listener and the assistant view model
 * down to the embedded binding. Three click callbacks, ids 1 to 3, are routed to the current
 * listener's info, share and bio-age actions.
 */
package com.tortevo.mobile.analysis.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class ViewAnalysisOverviewBindingImpl extends ViewAnalysisOverviewBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries match the thirteen binding slots. The include named assistant_widget
        // lies inside the view in slot 1, and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"assistant_widget"},
            new int[] {9},
            new int[] {R.layout.assistant_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8, 10, 11 and 12 are found by id; the remaining slots come from layout tags.
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.guideline_bio_age_top_border, 10);
        sViewsWithIds.put(R.id.bio_age_shevron_update_time, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewAnalysisOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewAnalysisOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the assistant binding at local id 0, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) bindings[9]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            );
        this.bioAgeContainer.setTag(null);
        this.bioAgeUpdateTime.setTag(null);
        this.content.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personModel.setTag(null);
        this.shareButton.setTag(null);
        this.totalBioAgeUpdateTimeGroup.setTag(null);
        setRootTag(root);
        // Ids match the wiring in executeBindings: 1 is the info button, 2 the share button and 3
        // the update-time view. _internalCallbackOnClick switches on these ids.
        mCallback27 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. The blocks test 0xc (view model or full) and
                // 0xa (listener or full), so 0x8 alone makes them all run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it rebinds together with this host.
        assistant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded assistant counts as pending for this binding too.
        if (assistant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa block, which hands the listener to the assistant.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc blocks, which re-read every view-model value. Changes inside
            // the view model are not observed here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The assistant needs the same owner so that any lifecycle-aware values it binds keep
        // updating.
        assistant.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the assistant, as declared by the 1 passed to the base
                // constructor.
                return onChangeAssistant((com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistant(com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding Assistant, int fieldId) {
        // Only an all-properties change marks bit 0x1; other property ids return false. No block
        // tests 0x1, but every pass ends with executeBindingsOn(assistant).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by a concurrent setter
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener listener = mListener;
        com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel viewModel = mViewModel;
        // With a null view model these defaults apply: views get false or null, the assistant gets
        // a null view model, and the update-time group becomes INVISIBLE (0x4).
        boolean voidThree = false;
        boolean viewModelTotalBioAgeVisible = false;
        boolean viewModelShareButtonVisible = false;
        java.lang.String viewModelTotalBioAgeUpdateTimeText = null;
        com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel viewModelAssistantViewModel = null;
        boolean zeroOne = false;
        int totalBioAgeUpdateTimeGroupVisibility = 0x0;
        boolean viewModelInfoButtonVisible = false;
        android.graphics.drawable.Drawable viewModelPersonDrawable = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalBioAgeVisible
                    viewModelTotalBioAgeVisible = viewModel.isTotalBioAgeVisible();
                    // read viewModel.shareButtonVisible
                    viewModelShareButtonVisible = viewModel.isShareButtonVisible();
                    // read viewModel.totalBioAgeLastUpdateText
                    viewModelTotalBioAgeUpdateTimeText = viewModel.getTotalBioAgeLastUpdateText();
                    // read viewModel.infoButtonVisible
                    viewModelInfoButtonVisible = viewModel.isInfoButtonVisible();
                    // read viewModel.personDrawable
                    viewModelPersonDrawable = viewModel.getPersonDrawable();
                    // read viewModel.assistantViewModel
                    viewModelAssistantViewModel = viewModel.getAssistantViewModel();
                }
                // Bit 0x20 or 0x10 records which branch of totalBioAgeVisible applies in this
                // pass; only 0x20 enables the text check below.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelTotalBioAgeVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Worked example: visible true with non-empty text gives zeroOne true. A null or empty
            // text gives false. When visible is false, 0x20 is never set and zeroOne keeps its
            // default false.
            zeroOne = !TextUtils.isEmpty(viewModelTotalBioAgeUpdateTimeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // the update time is shown only with a visible total bio age and a non-empty text
            if(!viewModelTotalBioAgeVisible) {
                zeroOne = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(zeroOne) {
                        // Bits 0x80 and 0x40 record the outcome for this pass only; they are not
                        // read afterwards.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            voidThree = zeroOne;


            // 0x0 is View.VISIBLE and 0x4 is View.INVISIBLE, so a hidden group keeps its space in
            // the layout.
            totalBioAgeUpdateTimeGroupVisibility = ((voidThree) ? ((0x0)) : ((0x4)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs on a listener change or a full invalidation, so the assistant always shares
            // this binding's listener.
            this.assistant.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is set even when the group is invisible; only the group's visibility
            // depends on the derived flag.
            this.assistant.setViewModel(viewModelAssistantViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bioAgeContainer, viewModelTotalBioAgeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioAgeUpdateTime, viewModelTotalBioAgeUpdateTimeText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.infoButton, viewModelInfoButtonVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personModel, viewModelPersonDrawable);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.shareButton, viewModelShareButtonVisible);
            this.totalBioAgeUpdateTimeGroup.setVisibility(totalBioAgeUpdateTimeGroupVisibility);
        }
        // Click handlers are attached only on full invalidation; they read mListener per click, so
        // later listener changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bioAgeUpdateTime.setOnClickListener(mCallback28);
            this.infoButton.setOnClickListener(mCallback26);
            this.shareButton.setOnClickListener(mCallback27);
        }
        // Runs the assistant's pending bindings in the same pass, after its listener and view
        // model were updated above.
        executeBindingsOn(assistant);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mListener and skips the call when it is null; a sourceId not listed
        // is ignored.
        switch(sourceId) {
            case 2: {
                boolean listener_javaLangObjectNull_ = false;
                com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener listener_ = mListener;



                listener_javaLangObjectNull_ = (listener_) != (null);
                if (listener_javaLangObjectNull_) {


                    listener_.onShareClick();
                }
                break;
            }
            case 3: {
                boolean listener_javaLangObjectNull = false;
                com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener listener = mListener;



                listener_javaLangObjectNull = (listener) != (null);
                if (listener_javaLangObjectNull) {


                    listener.onBioAgeClick();
                }
                break;
            }
            case 1: {
                boolean listener_javaLangObjectNull_1 = false;
                com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener listener_1 = mListener;



                listener_javaLangObjectNull_1 = (listener_1) != (null);
                if (listener_javaLangObjectNull_1) {


                    listener_1.onInfoClick();
                }
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll replaces this value with 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistant
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.totalBioAgeVisible is false
        flag 5 (0x20L): viewModel.totalBioAgeVisible is true
        flag 6 (0x40L): update time group invisible
        flag 7 (0x80L): update time group visible
    flag mapping end*/
}
