/*
 * Binds an AnalysisMetabolicViewModel and an actions listener to the metabolic analysis screen:
 * three stat bubbles, four layered images, bio-age and last-update text, and an included assistant
 * widget binding. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears that mask under the object's lock, reads the view model
 * graph, and writes only the views whose bits are set. Two click callbacks are built once in the
 * constructor and route clicks by source id to _internalCallbackOnClick, which calls whatever
 * listener is current at click time. The included assistant binding gets the same lifecycle owner
 * and listener plus the assistant view model, and its pending work is counted and executed along
 * with this binding's.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;

/**
 * Concrete binding for the metabolic activity layout; it also acts as the target of its own click
 * callbacks through the OnClickListener.Listener interface.
 */
public class AnalysisMetabolicActivityBindingImpl extends AnalysisMetabolicActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 22-slot binding array: the view in slot 1 (the content ConstraintLayout)
     * includes the assistant_widget layout, whose binding is placed in slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expression to their slots (13 and 15 to 21), so
     * mapBindings can still locate the progress view, the chevron and the guidelines.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"assistant_widget"},
            new int[] {14},
            new int[] {com.tortevo.mobile.analysis.R.layout.assistant_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.progress, 13);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.shevron_update_time, 15);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_top, 16);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline3, 17);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_body_mass_index_bubble_top, 18);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_waist_to_hip_ratio_bubble_top, 19);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_body_fat_bubble_top, 20);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_bottom, 21);
    }
    /**
     * Clicks on the button arrive here with source id 2 and lead to goToDetails.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Clicks on tvUpdateTime arrive here with source id 1 and lead to onLastUpdatedClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Forwards the owner to the included assistant binding so that anything it observes follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assistant.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * mapBindings walks the inflated tree and fills a 22-element array, using sIncludes for the
     * included layout and sViewsWithIds for id-only views.
     */
    public AnalysisMetabolicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of locally observed fields; the single one is the assistant
     * binding, handled as local field id 0 in onFieldChange. Each array slot is cast to the view
     * type that slot holds.
     */
    private AnalysisMetabolicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) bindings[14]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[12]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[11]
            );
        // Bound views carry tags only so mapBindings can find them; clearing the tags here leaves
        // them free for other use.
        this.bodyFatBubble.setTag(null);
        this.bodyMassIndexBubble.setTag(null);
        this.button.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.ivBase.setTag(null);
        this.ivBodyFat.setTag(null);
        this.ivBodyMassIndex.setTag(null);
        this.ivWaistHipRatio.setTag(null);
        this.tvBioAge.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.updateTimeGroup.setTag(null);
        this.waistToHipRatioBubble.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the root.
        setRootTag(root);
        // listeners
        mCallback19 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on; changing one
        // requires changing the matching case there.
        mCallback18 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to write every view, including the click listeners, which are
        // attached only under the invalidate-all bit.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, because every block in executeBindings tests a mask
     * that contains 0x8 (0xc, 0xa, 0x8), so this one bit triggers all of them. The assistant is
     * invalidated as well so that it redraws in the same pass.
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
     * Reports pending work when this binding still has any dirty bit or the included assistant
     * binding has pending work of its own.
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
     * Generic entry point keyed by BR ids. A matching id with the wrong object type fails at the
     * cast with ClassCastException, while null is accepted. An unknown id sets nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.metabolic.presenter.IAnalysisMetabolicActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.metabolic.viewmodel.AnalysisMetabolicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0xa block (the assistant's listener) tests. The click callbacks
     * read mListener when a click happens, so they need no rebind to see a new listener.
     */
    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.metabolic.presenter.IAnalysisMetabolicActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which the 0xc blocks test; that rereads the whole view model graph and
     * rewrites every view-model-driven view.
     */
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.metabolic.viewmodel.AnalysisMetabolicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the assistant binding, is handled; any other id returns false, and no
     * rebind follows from it.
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
     * Only a change reported as BR._all marks bit 0x1 and returns true to request a rebind. No
     * block below tests 0x1, so the rebind's effect on the assistant comes from
     * executeBindingsOn(assistant) at the end of executeBindings.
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
     * Runs on the binding's rebind pass; each group of view writes is guarded by the dirty bits
     * that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioAgeText = null;
        java.lang.String viewModelBodyFatViewModelBodyRegionText = null;
        boolean viewModelBodyFatViewModelValueExists = false;
        java.lang.String viewModelWaistToHipRatioViewModelBodyRegionText = null;
        android.graphics.drawable.Drawable viewModelLayerPersonModelDrawable = null;
        boolean viewModelWaistToHipRatioViewModelValueExists = false;
        boolean boolean1 = false;
        android.graphics.drawable.Drawable viewModelWaistHipRatioDrawable = null;
        java.lang.String viewModelBodyMassIndexViewModelValueUnit = null;
        android.graphics.drawable.Drawable viewModelBodyMassIndexDrawable = null;
        // Listener and view model are read into locals once, so one pass uses a single consistent
        // pair even if a setter replaces them meanwhile.
        com.tortevo.mobile.analysis.metabolic.presenter.IAnalysisMetabolicActionsListener listener = mListener;
        java.lang.String viewModelWaistToHipRatioViewModelValueUnit = null;
        java.lang.String viewModelBodyMassIndexViewModelValueText = null;
        java.lang.String viewModelWaistToHipRatioViewModelValueText = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelBodyFatViewModel = null;
        java.lang.String viewModelBodyFatViewModelValueUnit = null;
        android.graphics.drawable.Drawable viewModelBodyFatDrawable = null;
        com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel viewModelAssistantViewModel = null;
        java.lang.String viewModelBodyFatViewModelValueText = null;
        boolean viewModelBioAgeExists = false;
        boolean viewModelBodyMassIndexViewModelValueExists = false;
        com.tortevo.mobile.analysis.metabolic.viewmodel.AnalysisMetabolicViewModel viewModel = mViewModel;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelBodyMassIndexViewModel = null;
        java.lang.String viewModelBodyMassIndexViewModelBodyRegionText = null;
        com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel viewModelMetabolicViewModel = null;
        java.lang.String viewModelBioAgeLastUpdateText = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelWaistToHipRatioViewModel = null;

        // Runs when the view model changed or everything was invalidated. With a null view model
        // every local keeps its default, so the views receive null texts and drawables and false
        // flags.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bodyFatViewModel
                    viewModelBodyFatViewModel = viewModel.getBodyFatViewModel();
                    // read viewModel.waistHipRatioDrawable
                    viewModelWaistHipRatioDrawable = viewModel.getWaistHipRatioDrawable();
                    // read viewModel.bodyMassIndexDrawable
                    viewModelBodyMassIndexDrawable = viewModel.getBodyMassIndexDrawable();
                    // read viewModel.bodyMassIndexViewModel
                    viewModelBodyMassIndexViewModel = viewModel.getBodyMassIndexViewModel();
                    // read viewModel.assistantViewModel
                    viewModelAssistantViewModel = viewModel.getAssistantViewModel();
                    // read viewModel.bodyFatDrawable
                    viewModelBodyFatDrawable = viewModel.getBodyFatDrawable();
                    // read viewModel.metabolicViewModel
                    viewModelMetabolicViewModel = viewModel.getMetabolicViewModel();
                    // read viewModel.waistToHipRatioViewModel
                    viewModelWaistToHipRatioViewModel = viewModel.getWaistToHipRatioViewModel();
                }


                // Each nested model is null-checked separately; a missing bubble model leaves its
                // caption, region and value text null and valueExists false.
                if (viewModelBodyFatViewModel != null) {
                    // read viewModel.bodyFatViewModel.valueUnit
                    viewModelBodyFatViewModelValueUnit = viewModelBodyFatViewModel.getValueUnit();
                    // read viewModel.bodyFatViewModel.valueExists
                    viewModelBodyFatViewModelValueExists = viewModelBodyFatViewModel.isValueExists();
                    // read viewModel.bodyFatViewModel.valueText
                    viewModelBodyFatViewModelValueText = viewModelBodyFatViewModel.getValueText();
                    // read viewModel.bodyFatViewModel.bodyRegionText
                    viewModelBodyFatViewModelBodyRegionText = viewModelBodyFatViewModel.getBodyRegionText();
                }
                if (viewModelBodyMassIndexViewModel != null) {
                    // read viewModel.bodyMassIndexViewModel.valueUnit
                    viewModelBodyMassIndexViewModelValueUnit = viewModelBodyMassIndexViewModel.getValueUnit();
                    // read viewModel.bodyMassIndexViewModel.valueText
                    viewModelBodyMassIndexViewModelValueText = viewModelBodyMassIndexViewModel.getValueText();
                    // read viewModel.bodyMassIndexViewModel.valueExists
                    viewModelBodyMassIndexViewModelValueExists = viewModelBodyMassIndexViewModel.isValueExists();
                    // read viewModel.bodyMassIndexViewModel.bodyRegionText
                    viewModelBodyMassIndexViewModelBodyRegionText = viewModelBodyMassIndexViewModel.getBodyRegionText();
                }
                // isBioAgeExists is read twice: viewModelBioAgeExists feeds the views, and
                // boolean1 chooses which conditional bit is added below.
                if (viewModelMetabolicViewModel != null) {
                    // read viewModel.metabolicViewModel.layerPersonModelDrawable
                    viewModelLayerPersonModelDrawable = viewModelMetabolicViewModel.getLayerPersonModelDrawable();
                    // read viewModel.metabolicViewModel.bioAgeLastUpdateText
                    viewModelBioAgeLastUpdateText = viewModelMetabolicViewModel.getBioAgeLastUpdateText();
                    // read viewModel.metabolicViewModel.bioAgeExists
                    viewModelBioAgeExists = viewModelMetabolicViewModel.isBioAgeExists();
                    // read viewModel.metabolicViewModel.bioAgeExists
                    boolean1 = viewModelMetabolicViewModel.isBioAgeExists();
                    // read viewModel.metabolicViewModel.bioAgeText
                    viewModelBioAgeText = viewModelMetabolicViewModel.getBioAgeText();
                }
            // Adds 0x20 when bio age exists, so the last-update text is checked for emptiness, and
            // 0x10 otherwise. The bits exist only in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (viewModelWaistToHipRatioViewModel != null) {
                    // read viewModel.waistToHipRatioViewModel.valueExists
                    viewModelWaistToHipRatioViewModelValueExists = viewModelWaistToHipRatioViewModel.isValueExists();
                    // read viewModel.waistToHipRatioViewModel.valueUnit
                    viewModelWaistToHipRatioViewModelValueUnit = viewModelWaistToHipRatioViewModel.getValueUnit();
                    // read viewModel.waistToHipRatioViewModel.bodyRegionText
                    viewModelWaistToHipRatioViewModelBodyRegionText = viewModelWaistToHipRatioViewModel.getBodyRegionText();
                    // read viewModel.waistToHipRatioViewModel.valueText
                    viewModelWaistToHipRatioViewModelValueText = viewModelWaistToHipRatioViewModel.getValueText();
                }
        }

        boolean androidIsEmptyViewModelBioAgeLastUpdateText = false;
        boolean androidIsEmptyViewModelBioAgeExistsViewGONEViewVISIBLE = false;

        // The emptiness check runs only in the bio-age-exists branch; a null last-update text
        // leaves the result false.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModelBioAgeLastUpdateText != null) {
                    // read !TextUtils.isEmpty(viewModel.metabolicViewModel.bioAgeLastUpdateText)
                    androidIsEmptyViewModelBioAgeLastUpdateText = !android.text.TextUtils.isEmpty(viewModelBioAgeLastUpdateText);
                }
        }

        // Example: bio age present and last-update text "3h ago" gives true; bio age present with
        // "" gives false; bio age absent gives false whatever the text is. The result is what
        // updateTimeGroup receives through visible.
        if ((dirtyFlags & 0xcL) != 0) {



                // read viewModel.metabolicViewModel.bioAgeExists ? !TextUtils.isEmpty(viewModel.metabolicViewModel.bioAgeLastUpdateText) : false
                androidIsEmptyViewModelBioAgeExistsViewGONEViewVISIBLE = ((viewModelBioAgeExists) ? (androidIsEmptyViewModelBioAgeLastUpdateText) : (false));
        }

        // 0xa covers a new listener or a full invalidation; the assistant receives the same
        // listener as this screen.
        if ((dirtyFlags & 0xaL) != 0) {

            this.assistant.setListener(listener);
        }
        // Each bubble gets its caption (value unit), region text, valueExists flag and value text
        // from its own model; the four images get their drawables, and tvBioAge gets both its text
        // and its visibility from the metabolic model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.assistant.setViewModel(viewModelAssistantViewModel);
            this.bodyFatBubble.setCaptionText(viewModelBodyFatViewModelValueUnit);
            this.bodyFatBubble.setRegionText(viewModelBodyFatViewModelBodyRegionText);
            this.bodyFatBubble.setValueExists(viewModelBodyFatViewModelValueExists);
            this.bodyFatBubble.setValueText(viewModelBodyFatViewModelValueText);
            this.bodyMassIndexBubble.setCaptionText(viewModelBodyMassIndexViewModelValueUnit);
            this.bodyMassIndexBubble.setRegionText(viewModelBodyMassIndexViewModelBodyRegionText);
            this.bodyMassIndexBubble.setValueExists(viewModelBodyMassIndexViewModelValueExists);
            this.bodyMassIndexBubble.setValueText(viewModelBodyMassIndexViewModelValueText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBase, viewModelLayerPersonModelDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBodyFat, viewModelBodyFatDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBodyMassIndex, viewModelBodyMassIndexDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWaistHipRatio, viewModelWaistHipRatioDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBioAge, viewModelBioAgeText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvBioAge, viewModelBioAgeExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, viewModelBioAgeLastUpdateText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateTimeGroup, androidIsEmptyViewModelBioAgeExistsViewGONEViewVISIBLE);
            this.waistToHipRatioBubble.setCaptionText(viewModelWaistToHipRatioViewModelValueUnit);
            this.waistToHipRatioBubble.setRegionText(viewModelWaistToHipRatioViewModelBodyRegionText);
            this.waistToHipRatioBubble.setValueExists(viewModelWaistToHipRatioViewModelValueExists);
            this.waistToHipRatioBubble.setValueText(viewModelWaistToHipRatioViewModelValueText);
        }
        // The callbacks are fixed objects that look up the listener at click time, so they are
        // attached only on full invalidation, never on a plain listener change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback19);
            this.tvUpdateTime.setOnClickListener(mCallback18);
        }
        // Runs after the assistant's listener and view model were set above, so its own pass
        // already sees this pass's values.
        executeBindingsOn(assistant);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.analysis.metabolic.presenter.IAnalysisMetabolicActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read once into a local; when it is null, both clicks do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        // Source ids match the constructor: 2 comes from the button and calls goToDetails, 1 comes
        // from tvUpdateTime and calls onLastUpdatedClicked; any other id is ignored.
        switch(sourceId) {
            case 2: {
                if(listenerJavaLangObjectNull) {
                    listener.goToDetails();
                }
                break;
            }
            case 1: {
                if(listenerJavaLangObjectNull) {
                    listener.onLastUpdatedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistant
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.metabolicViewModel.bioAgeExists is false
        flag 5 (0x20L): viewModel.metabolicViewModel.bioAgeExists is true, so !TextUtils.isEmpty(viewModel.metabolicViewModel.bioAgeLastUpdateText) is read
    flag mapping end*/
}
