/*
 * Binds the cardio analysis screen layout to an AnalysisCardioViewModel and an
 * IAnalysisCardioActionsListener through the Android data binding library, and hosts a nested
 * AssistantWidgetBinding. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind: 0x1 means the assistant changed, 0x2 the listener, 0x4 the view model and 0x8 a full
 * invalidate. executeBindings later takes a snapshot of those bits and pushes view-model values
 * into the bubbles, images and texts. It also forwards the listener and the assistant view model
 * to the nested binding. The click callbacks are created once in the constructor and look up
 * mListener only when a click arrives.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tortevo.mobile.analysis.BR;

public class AnalysisCardioActivityBindingImpl extends AnalysisCardioActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: assistant_widget goes inside the view at binding index 1
     * (content), and its binding is stored at index 14 of the 21-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"assistant_widget"},
            new int[] {14},
            new int[] {com.tortevo.mobile.analysis.R.layout.assistant_widget});
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array so the constructor can pass them to the base class; slots 13 and 15 to 20 come
        // from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.progress, 13);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.shevron_update_time, 15);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_top, 16);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_resting_bubble_top, 17);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_blood_pressure_bubble_top, 18);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_vo2max_bubble_top, 19);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_bottom, 20);
    }
    /**
     * Each listener forwards to _internalCallbackOnClick with its source id: mCallback1 (id 1)
     * serves tvUpdateTime and mCallback2 (id 2) serves button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 21-entry array with one slot per view index, including the included
     * binding, and the private constructor reads every view from it.
     */
    public AnalysisCardioActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AnalysisCardioActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; field 0 is the assistant binding, whose
        // changes arrive through onFieldChange. Each cast index must match the slot that
        // mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) bindings[14]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[11]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[12]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared here;
        // setRootTag then links the root view to this binding.
        this.bloodPressureBubble.setTag(null);
        this.button.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.ivBase.setTag(null);
        this.ivBloodPressure.setTag(null);
        this.ivRestingHr.setTag(null);
        this.ivVo2max.setTag(null);
        this.restingHrBubble.setTag(null);
        this.tvBioAge.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.updateTimeGroup.setTag(null);
        this.vo2MaxBubble.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. Every mask test in executeBindings (0xc, 0xa, 0x8)
     * accepts that bit, so the next pass rebinds everything. The nested assistant is invalidated
     * as well, so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        assistant.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the nested assistant
     * binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assistant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false, changing nothing, for any id this layout does
     * not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which only drives assistant.setListener. The click callbacks need no rebind
     * because they read mListener on every click.
     */
    public void setListener(@Nullable com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4. Every view-model read in executeBindings is gated on mask 0xc, so a new view
     * model repaints all bound views.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the nested assistant binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assistant.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the assistant binding, registered through the base constructor's count of
     * 1; any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssistant((com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
     * finer property ids are left to the nested binding.
     */
    private boolean onChangeAssistant(com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding Assistant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called during this pass marks bits
     * for the next pass instead of being lost. The locals start at null or false. A null view
     * model or sub-model therefore clears the matching texts and drawables, sets valueExists to
     * false and hides tvBioAge and updateTimeGroup.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVo2MaxValueText = null;
        java.lang.String viewModelVo2MaxValueUnit = null;
        java.lang.String viewModelRestingHrBodyRegionText = null;
        java.lang.String viewModelRestingHrValueText = null;
        java.lang.String viewModelBloodPressureValueText = null;
        boolean viewModelRestingHrValueExists = false;
        java.lang.String viewModelBloodPressureBodyRegionText = null;
        java.lang.String viewModelCardioBioAgeLastUpdateText = null;
        boolean viewModelBloodPressureValueExists = false;
        java.lang.String viewModelVo2MaxBodyRegionText = null;
        java.lang.String viewModelBloodPressureValueUnit = null;
        java.lang.String viewModelRestingHrValueUnit = null;
        com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener listener = mListener;
        boolean viewModelBioAgeExists = false;
        android.graphics.drawable.Drawable viewModelCardioLayerPersonModelDrawable = null;
        boolean boolBioCardioBioAgeExistsViewVisibleViewGone = false;
        boolean viewModelVo2MaxValueExists = false;
        java.lang.String viewModelCardioBioAgeText = null;
        android.graphics.drawable.Drawable viewModelBloodPressureDrawable = null;
        boolean CardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone = false;
        com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel viewModelAssistantViewModel = null;
        android.graphics.drawable.Drawable viewModelRestingHrDrawable = null;
        boolean boolBioCardioBioAgeExistsViewVisibleViewGoneCardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone = false;
        android.graphics.drawable.Drawable viewModelVo2MaxDrawable = null;
        com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel viewModel = mViewModel;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelRestingHrViewModel = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelBloodPressureViewModel = null;
        com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel viewModelCardio = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelVo2MaxViewModel = null;

        // 0xc means 0x4 (view model set) or 0x8 (full invalidate). For example, after setViewModel
        // alone the flags are 0x4; 0x4 & 0xc is 0x4, so every read below runs.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.restingHr
                    viewModelRestingHrViewModel = viewModel.getRestingHrViewModel();
                    // read viewModel.bloodPressure
                    viewModelBloodPressureViewModel = viewModel.getBloodPressureViewModel();
                    // read viewModel.cardio
                    viewModelCardio = viewModel.getCardioViewModel();
                    // read viewModel.vo2max
                    viewModelVo2MaxViewModel = viewModel.getVo2MaxViewModel();
                    // read viewModel.vo2max.drawable
                    viewModelVo2MaxDrawable = viewModel.getVo2MaxDrawable();
                    // read viewModel.assistant
                    viewModelAssistantViewModel = viewModel.getAssistantViewModel();
                    // read viewModel.bloodPressure.drawable
                    viewModelBloodPressureDrawable = viewModel.getBloodPressureDrawable();
                    // read viewModel.restingHr.drawable
                    viewModelRestingHrDrawable = viewModel.getRestingHrDrawable();
                }


                if (viewModelRestingHrViewModel != null) {
                    // read viewModel.restingHr.valueText
                    viewModelRestingHrValueText = viewModelRestingHrViewModel.getValueText();
                    // read viewModel.restingHr.valueUnit
                    viewModelRestingHrValueUnit = viewModelRestingHrViewModel.getValueUnit();
                    // read viewModel.restingHr.valueExists
                    viewModelRestingHrValueExists = viewModelRestingHrViewModel.isValueExists();
                    // read viewModel.restingHr.bodyRegionText
                    viewModelRestingHrBodyRegionText = viewModelRestingHrViewModel.getBodyRegionText();
                }
                if (viewModelBloodPressureViewModel != null) {
                    // read viewModel.bloodPressure.bodyRegionText
                    viewModelBloodPressureBodyRegionText = viewModelBloodPressureViewModel.getBodyRegionText();
                    // read viewModel.bloodPressure.valueExists
                    viewModelBloodPressureValueExists = viewModelBloodPressureViewModel.isValueExists();
                    // read viewModel.bloodPressure.valueUnit
                    viewModelBloodPressureValueUnit = viewModelBloodPressureViewModel.getValueUnit();
                    // read viewModel.bloodPressure.valueText
                    viewModelBloodPressureValueText = viewModelBloodPressureViewModel.getValueText();
                }
                if (viewModelCardio != null) {
                    // read viewModel.cardio.layerPersonModelDrawable
                    viewModelCardioLayerPersonModelDrawable = viewModelCardio.getLayerPersonModelDrawable();
                    // read viewModel.cardio.bioAgeExists
                    viewModelBioAgeExists = viewModelCardio.isBioAgeExists();
                    // read viewModel.cardio.bioAgeText
                    viewModelCardioBioAgeText = viewModelCardio.getBioAgeText();
                    // read viewModel.cardio.bioAgeExists
                    boolBioCardioBioAgeExistsViewVisibleViewGone = viewModelCardio.isBioAgeExists();
                    // read viewModel.cardio.bioAgeLastUpdateText
                    viewModelCardioBioAgeLastUpdateText = viewModelCardio.getBioAgeLastUpdateText();
                }
                // Records which branch of the bioAgeExists ternary below is live: 0x20 when it is
                // true, 0x10 when it is false. The emptiness check on the update text then runs
                // only when it can change the result.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelBioAgeExists) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelVo2MaxViewModel != null) {
                    // read viewModel.vo2max.valueUnit
                    viewModelVo2MaxValueUnit = viewModelVo2MaxViewModel.getValueUnit();
                    // read viewModel.vo2max.valueText
                    viewModelVo2MaxValueText = viewModelVo2MaxViewModel.getValueText();
                    // read viewModel.vo2max.valueExists
                    viewModelVo2MaxValueExists = viewModelVo2MaxViewModel.isValueExists();
                    // read viewModel.vo2max.bodyRegionText
                    viewModelVo2MaxBodyRegionText = viewModelVo2MaxViewModel.getBodyRegionText();
                }
        }

        // Example: with bioAgeExists true and an empty bioAgeLastUpdateText, 0x20 is set, isEmpty
        // returns true and this value is false, so updateTimeGroup is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !TextUtils.isEmpty(viewModel.cardio.bioAgeLastUpdateText)
                CardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone = !android.text.TextUtils.isEmpty(viewModelCardioBioAgeLastUpdateText);
        }

        // updateTimeGroup is shown only when a bio age exists and the last-update text is
        // non-empty. When no bio age exists the result is false without looking at the text.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.cardio.bioAgeExists ? !TextUtils.isEmpty(viewModel.cardio.bioAgeLastUpdateText) : false
                boolBioCardioBioAgeExistsViewVisibleViewGoneCardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone = ((viewModelBioAgeExists) ? (CardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone) : (false));
        }

        // 0xa means 0x2 (listener set) or 0x8; the nested assistant receives the same listener as
        // this screen.
        if ((dirtyFlags & 0xaL) != 0) {

            this.assistant.setListener((com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener) listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.assistant.setViewModel((com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel) viewModelAssistantViewModel);
            // Each bubble takes its caption (the unit), region text, presence flag and value text
            // from one AnalysisBubbleViewModel, so all four fields always come from the same
            // snapshot.
            this.bloodPressureBubble.setCaptionText(viewModelBloodPressureValueUnit);
            this.bloodPressureBubble.setRegionText(viewModelBloodPressureBodyRegionText);
            this.bloodPressureBubble.setValueExists(viewModelBloodPressureValueExists);
            this.bloodPressureBubble.setValueText(viewModelBloodPressureValueText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBase, viewModelCardioLayerPersonModelDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBloodPressure, viewModelBloodPressureDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRestingHr, viewModelRestingHrDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVo2max, viewModelVo2MaxDrawable);
            this.restingHrBubble.setCaptionText(viewModelRestingHrValueUnit);
            this.restingHrBubble.setRegionText(viewModelRestingHrBodyRegionText);
            this.restingHrBubble.setValueExists(viewModelRestingHrValueExists);
            this.restingHrBubble.setValueText(viewModelRestingHrValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBioAge, viewModelCardioBioAgeText);
            // The text of tvBioAge is set even when it is hidden, so it is already correct when
            // bioAgeExists turns true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvBioAge, boolBioCardioBioAgeExistsViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, viewModelCardioBioAgeLastUpdateText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateTimeGroup, boolBioCardioBioAgeExistsViewVisibleViewGoneCardioBioAgeLastUpdateTextEmptyCardioBioAgeLastUpdateTextViewVisibleViewGone);
            this.vo2MaxBubble.setCaptionText(viewModelVo2MaxValueUnit);
            this.vo2MaxBubble.setRegionText(viewModelVo2MaxBodyRegionText);
            this.vo2MaxBubble.setValueExists(viewModelVo2MaxValueExists);
            this.vo2MaxBubble.setValueText(viewModelVo2MaxValueText);
        }
        // The callbacks are final and look up mListener at click time, so attaching them once on a
        // full invalidate is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback2);
            this.tvUpdateTime.setOnClickListener(mCallback1);
        }
        // Runs on every pass, so the nested assistant applies the view model set above, and its
        // own pending changes, even when none of this binding's bits were set.
        executeBindingsOn(assistant);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener.onLastUpdatedClicked()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLastUpdatedClicked();
                }
                break;
            }
            case 2: {
                com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener.goToHistory()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.goToHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
