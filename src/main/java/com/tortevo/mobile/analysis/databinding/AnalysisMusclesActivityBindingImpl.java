/*
 * Binds the muscle-analysis screen's views to an AnalysisMuscleViewModel and an
 * IAnalysisMusclesActionsListener, and drives an included assistant widget binding. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, pushes only the affected values into the views, and
 * finally runs the included binding. Clicks on the button and the update-time text come back
 * through _internalCallbackOnClick, which reads the current listener at click time. Bits: 0x1
 * assistant changed, 0x2 listener, 0x4 view model, 0x8 full refresh; 0x10 and 0x20 exist only in
 * the local copy during a pass.
 */
package com.tortevo.mobile.analysis.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;

public class AnalysisMusclesActivityBindingImpl extends AnalysisMusclesActivityBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are built once in the static block below and shared by every instance of
     * this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array, so
     * mapBindings can still find them by id. For example, progress lands in slot 13 and gradient
     * in slot 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the one included layout: assistant_widget is placed inside the view at binding
        // index 1 (content) and stored at binding index 14, out of 22 binding slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"assistant_widget"},
            new int[] {14},
            new int[] {com.tortevo.mobile.analysis.R.layout.assistant_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.progress, 13);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.shevron_update_time, 15);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_top, 16);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_upper_body_bubble_top, 17);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_core_body_bubble_top, 18);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_lower_body_bubble_top, 19);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.guideline_person_bottom, 20);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.gradient, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Both click callbacks are created once in the constructor with fixed source ids (mCallback21
     * is id 1, mCallback20 is id 2). _internalCallbackOnClick uses those ids to tell the two
     * clicks apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with the tagged views, the
     * id-mapped views and the included binding. The private constructor then unpacks that array.
     */
    public AnalysisMusclesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AnalysisMusclesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the included assistant
        // binding, which onFieldChange later receives as local field id 0. Each slot is cast to
        // the view type the layout put there, so a layout with a different view type fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.analysis.databinding.AssistantWidgetBinding) bindings[14]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble) bindings[10]
            );
        // Views with binding expressions carried tags that mapBindings used to find them. Clearing
        // the tags here keeps them off the live views.
        this.button.setTag(null);
        this.content.setTag(null);
        this.coreBodyBubble.setTag(null);
        this.ivCore.setTag(null);
        this.ivLowerBody.setTag(null);
        this.ivMuscles.setTag(null);
        this.ivUpperBody.setTag(null);
        this.lowerBodyBubble.setTag(null);
        // The root FrameLayout comes from slot 0 and is kept in this class; the superclass fields
        // do not receive it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBioAge.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.updateTimeGroup.setTag(null);
        this.upperBodyBubble.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass. This call must come after both
        // callbacks exist, because the 0x8 pass attaches them to the button and the update-time
        // text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing into them. Every mask in executeBindings
     * (0xa, 0xc, 0x8) includes 0x8, so the next pass rebinds all views and reattaches the click
     * listeners. The included assistant binding is invalidated too, so it refreshes in the same
     * pass.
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
     * Reports pending work when this binding has any dirty bit or the included assistant binding
     * has pending work of its own. The lock guards only the read of mDirtyFlags.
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
     * Routes a variable by its BR id to the typed setter and returns false for any other id, so
     * the caller knows the value was not taken. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x2. In executeBindings only the assistant widget's
     * listener depends on this bit, because the two click callbacks read mListener at the moment
     * of the click.
     */
    public void setListener(@Nullable com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x4, which selects every view-model-driven update in
     * executeBindings (mask 0xc). Null is accepted and clears those views on the next pass.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included assistant binding so both bindings observe with
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assistant.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included assistant binding registered through the super constructor.
     * Any other id is ignored and returns false.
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
     * Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true so the base
     * class schedules a rebind. Bit 0x1 matches no mask in executeBindings, so that pass only ends
     * up running the included binding. Any specific field id returns false.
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
     * Snapshots and clears the dirty bits under the lock, so a setter called during this pass sets
     * a fresh bit for the next pass instead of being lost. Every local starts as null or false. A
     * null view model or null nested model therefore leaves its bubbles, images and texts set to
     * null, and passes false for tvBioAge visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpperViewModelValueUnit = null;
        android.graphics.drawable.Drawable viewModelLowerMusclesDrawable = null;
        java.lang.String viewModelMusclesViewModelBioAgeText = null;
        java.lang.String viewModelUpperViewModelImbalanceStatus = null;
        java.lang.String viewModelCoreViewModelBodyRegionText = null;
        java.lang.String viewModelMusclesViewModelBioAgeLastUpdateText = null;
        boolean viewModelCoreViewModelValueExists = false;
        java.lang.String viewModelCoreViewModelImbalanceStatus = null;
        boolean viewModelMusclesViewModelBioAgeExists = false;
        boolean viewModelLowerViewModelValueExists = false;
        com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel viewModel = mViewModel;
        java.lang.String viewModelUpperViewModelValueText = null;
        boolean valueLong = false;
        android.graphics.drawable.Drawable viewModelMusclesViewModelLayerPersonModelDrawable = null;
        java.lang.String viewModelCoreViewModelValueUnit = null;
        android.graphics.drawable.Drawable viewModelCoreMusclesDrawable = null;
        java.lang.String viewModelLowerViewModelImbalanceStatus = null;
        java.lang.String viewModelLowerViewModelValueUnit = null;
        android.graphics.drawable.Drawable viewModelUpperMusclesDrawable = null;
        com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener listener = mListener;
        com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel viewModelAssistantViewModel = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelUpperViewModel = null;
        java.lang.String viewModelUpperViewModelBodyRegionText = null;
        com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel viewModelMusclesViewModel = null;
        boolean viewModelUpperViewModelValueExists = false;
        boolean viewModelMusclesViewModelBioAgeVisible = false;
        java.lang.String viewModelCoreViewModelValueText = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelCoreViewModel = null;
        java.lang.String viewModelLowerViewModelValueText = null;
        com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel viewModelLowerViewModel = null;
        java.lang.String viewModelLowerViewModelBodyRegionText = null;

        // Runs on bit 0x4 (view model) or 0x8 (full refresh). Reads the view model and its four
        // nested models; each nested read is skipped when that model is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.coreMusclesDrawable
                    viewModelCoreMusclesDrawable = viewModel.getCoreMusclesDrawable();
                    // read viewModel.lowerMusclesDrawable
                    viewModelLowerMusclesDrawable = viewModel.getLowerMusclesDrawable();
                    // read viewModel.upperViewModel
                    viewModelUpperViewModel = viewModel.getUpperViewModel();
                    // read viewModel.musclesViewModel
                    viewModelMusclesViewModel = viewModel.getMusclesViewModel();
                    // read viewModel.upperMusclesDrawable
                    viewModelUpperMusclesDrawable = viewModel.getUpperMusclesDrawable();
                    // read viewModel.assistantViewModel
                    viewModelAssistantViewModel = viewModel.getAssistantViewModel();
                    // read viewModel.coreViewModel
                    viewModelCoreViewModel = viewModel.getCoreViewModel();
                    // read viewModel.lowerViewModel
                    viewModelLowerViewModel = viewModel.getLowerViewModel();
                }


                if (viewModelUpperViewModel != null) {
                    // read viewModel.upperViewModel.valueText
                    viewModelUpperViewModelValueText = viewModelUpperViewModel.getValueText();
                    // read viewModel.upperViewModel.imbalanceStatus
                    viewModelUpperViewModelImbalanceStatus = viewModelUpperViewModel.getImbalanceStatus();
                    // read viewModel.upperViewModel.valueUnit
                    viewModelUpperViewModelValueUnit = viewModelUpperViewModel.getValueUnit();
                    // read viewModel.upperViewModel.valueExists
                    viewModelUpperViewModelValueExists = viewModelUpperViewModel.isValueExists();
                    // read viewModel.upperViewModel.bodyRegionText
                    viewModelUpperViewModelBodyRegionText = viewModelUpperViewModel.getBodyRegionText();
                }


                if (viewModelMusclesViewModel != null) {
                    // read viewModel.musclesViewModel.bioAgeText
                    viewModelMusclesViewModelBioAgeText = viewModelMusclesViewModel.getBioAgeText();
                    // read viewModel.musclesViewModel.layerPersonModelDrawable
                    viewModelMusclesViewModelLayerPersonModelDrawable = viewModelMusclesViewModel.getLayerPersonModelDrawable();
                    // read viewModel.musclesViewModel.bioAgeExists
                    viewModelMusclesViewModelBioAgeExists = viewModelMusclesViewModel.isBioAgeExists();
                    // read viewModel.musclesViewModel.bioAgeLastUpdateText
                    viewModelMusclesViewModelBioAgeLastUpdateText = viewModelMusclesViewModel.getBioAgeLastUpdateText();
                    // read viewModel.musclesViewModel.bioAgeExists
                    viewModelMusclesViewModelBioAgeVisible = viewModelMusclesViewModel.isBioAgeExists();
                }
            // Chooses which branch of the update-group visibility expression to evaluate: 0x20
            // when bio age exists, 0x10 when it does not. These bits are set only on the local
            // copy, never on mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelMusclesViewModelBioAgeExists) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (viewModelCoreViewModel != null) {
                    // read viewModel.coreViewModel.valueUnit
                    viewModelCoreViewModelValueUnit = viewModelCoreViewModel.getValueUnit();
                    // read viewModel.coreViewModel.valueExists
                    viewModelCoreViewModelValueExists = viewModelCoreViewModel.isValueExists();
                    // read viewModel.coreViewModel.bodyRegionText
                    viewModelCoreViewModelBodyRegionText = viewModelCoreViewModel.getBodyRegionText();
                    // read viewModel.coreViewModel.imbalanceStatus
                    viewModelCoreViewModelImbalanceStatus = viewModelCoreViewModel.getImbalanceStatus();
                    // read viewModel.coreViewModel.valueText
                    viewModelCoreViewModelValueText = viewModelCoreViewModel.getValueText();
                }


                if (viewModelLowerViewModel != null) {
                    // read viewModel.lowerViewModel.valueUnit
                    viewModelLowerViewModelValueUnit = viewModelLowerViewModel.getValueUnit();
                    // read viewModel.lowerViewModel.bodyRegionText
                    viewModelLowerViewModelBodyRegionText = viewModelLowerViewModel.getBodyRegionText();
                    // read viewModel.lowerViewModel.imbalanceStatus
                    viewModelLowerViewModelImbalanceStatus = viewModelLowerViewModel.getImbalanceStatus();
                    // read viewModel.lowerViewModel.valueText
                    viewModelLowerViewModelValueText = viewModelLowerViewModel.getValueText();
                    // read viewModel.lowerViewModel.valueExists
                    viewModelLowerViewModelValueExists = viewModelLowerViewModel.isValueExists();
                }
        }

        // The last-update text is tested only on the bio-age-exists branch. TextUtils.isEmpty
        // treats null and empty alike, so a missing text yields false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !TextUtils.isEmpty(viewModel.musclesViewModel.bioAgeLastUpdateText)
            valueLong = !TextUtils.isEmpty(viewModelMusclesViewModelBioAgeLastUpdateText);
        }

        // Combines both conditions: updateTimeGroup is visible only when bio age exists and the
        // update text is non-empty. Example: bioAgeExists false sets 0x10, so valueLong stays
        // false whatever the text. bioAgeExists true with a text present sets 0x20 and makes
        // valueLong true.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.musclesViewModel.bioAgeExists ? !TextUtils.isEmpty(viewModel.musclesViewModel.bioAgeLastUpdateText) : false
                    valueLong = ((viewModelMusclesViewModelBioAgeExists) ? (valueLong) : (false));
        }
        // Mask 0xa: a new listener or a full refresh passes the listener on to the assistant
        // widget.
        if ((dirtyFlags & 0xaL) != 0) {

            this.assistant.setListener(listener);
        }
        // Mask 0xc pushes every view-model value. The assistant receives its view model here,
        // before executeBindingsOn below binds it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.assistant.setViewModel(viewModelAssistantViewModel);
            this.coreBodyBubble.setCaptionText(viewModelCoreViewModelValueUnit);
            this.coreBodyBubble.setImbalanceStatus(viewModelCoreViewModelImbalanceStatus);
            this.coreBodyBubble.setRegionText(viewModelCoreViewModelBodyRegionText);
            this.coreBodyBubble.setValueExists(viewModelCoreViewModelValueExists);
            this.coreBodyBubble.setValueText(viewModelCoreViewModelValueText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCore, viewModelCoreMusclesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLowerBody, viewModelLowerMusclesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMuscles, viewModelMusclesViewModelLayerPersonModelDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUpperBody, viewModelUpperMusclesDrawable);
            this.lowerBodyBubble.setCaptionText(viewModelLowerViewModelValueUnit);
            this.lowerBodyBubble.setImbalanceStatus(viewModelLowerViewModelImbalanceStatus);
            this.lowerBodyBubble.setRegionText(viewModelLowerViewModelBodyRegionText);
            this.lowerBodyBubble.setValueExists(viewModelLowerViewModelValueExists);
            this.lowerBodyBubble.setValueText(viewModelLowerViewModelValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBioAge, viewModelMusclesViewModelBioAgeText);
            // tvBioAge visibility follows bioAgeExists directly, while updateTimeGroup below uses
            // the combined valueLong.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvBioAge, viewModelMusclesViewModelBioAgeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, viewModelMusclesViewModelBioAgeLastUpdateText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateTimeGroup, valueLong);
            this.upperBodyBubble.setCaptionText(viewModelUpperViewModelValueUnit);
            this.upperBodyBubble.setImbalanceStatus(viewModelUpperViewModelImbalanceStatus);
            this.upperBodyBubble.setRegionText(viewModelUpperViewModelBodyRegionText);
            this.upperBodyBubble.setValueExists(viewModelUpperViewModelValueExists);
            this.upperBodyBubble.setValueText(viewModelUpperViewModelValueText);
        }
        // Only a full refresh (0x8) attaches the click callbacks. They never need reattaching,
        // because they read the listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback20);
            this.tvUpdateTime.setOnClickListener(mCallback21);
        }
        // Runs the included binding's pending work in this same pass, so values set on the
        // assistant above appear together with this screen's views.
        executeBindingsOn(assistant);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerOnLastUpdatedClickedJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener listener = mListener;
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerOnMuscleHealthClickJavaLangObjectNull = false;



            // Source id 1 is mCallback21 on tvUpdateTime and calls onLastUpdatedClicked; id 2 is
            // mCallback20 on the button and calls onMuscleHealthClick. The listener is copied to a
            // local and checked for null, so a click with no listener does nothing, as does any
            // other id.
            if (sourceId == 1) {
                // listener.onLastUpdatedClicked()

                androidxDatabindingViewDataBindingSafeUnboxListenerOnLastUpdatedClickedJavaLangObjectNull = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListenerOnLastUpdatedClickedJavaLangObjectNull) {

                    listener.onLastUpdatedClicked();
                }
            }
            else if (sourceId == 2) {
                // listener.onMuscleHealthClick()

                androidxDatabindingViewDataBindingSafeUnboxListenerOnMuscleHealthClickJavaLangObjectNull = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListenerOnMuscleHealthClickJavaLangObjectNull) {


                    listener.onMuscleHealthClick();
                }
            }
    }
}
