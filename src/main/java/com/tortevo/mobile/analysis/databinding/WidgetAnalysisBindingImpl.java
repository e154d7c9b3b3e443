/*
 * Binds the analysis dashboard widget's views to an AnalysisWidgetViewModel and an
 * IAnalysisWidgetActionsListener through a bit set of pending changes in mDirtyFlags.
 * executeBindings takes and clears the bits and reads the model once. It works out the error-group
 * and additional-states visibilities, then pushes text, drawables, visibilities and an intro view
 * model into the views and the included intro binding. The content card and the additional-states
 * card both send clicks through _internalCallbackOnClick to onWidgetSelected. The included intro
 * binding is invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;

public class WidgetAnalysisBindingImpl extends WidgetAnalysisBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root has 13 slots in total. Slot 0 includes the intro layout, taken from the base
        // module's resources, at slot 9, which becomes introView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard3_widget_intro"},
            new int[] {9},
            new int[] {com.tortevo.mobile.base.R.layout.view_dashboard3_widget_intro});
        // These ids fill slots 10 to 12. Slots 1 to 8 hold views without an id entry, and their
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.bio_age_label, 10);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.error_title, 11);
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.error_desc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public WidgetAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WidgetAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the intro binding, case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.additionalStatesCardView.setTag(null);
        this.bioAge.setTag(null);
        this.contentCardView.setTag(null);
        this.errorGroup.setTag(null);
        this.errorImg.setTag(null);
        // The root LinearLayout in slot 0 is kept in this class's own field, because it is not
        // passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personModel.setTag(null);
        this.progress.setTag(null);
        this.widgetTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        // mCallback9 has id 1 and goes on the content card; mCallback10 has id 2 and goes on the
        // additional-states card. Both ids end in onWidgetSelected.
        mCallback9 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned alone. It lies inside masks 0x8, 0xc and 0xa, so the first
                // pass reads the model, attaches both click listeners, loads the error icon and
                // passes the listener to introView.
                mDirtyFlags = 0x8L;
        }
        // The intro binding has its own dirty bits and needs its own invalidation.
        introView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (introView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is only tested through the 0xa mask, which hands the listener to introView.
            // This binding's own clicks read mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xc, so every model-driven view is refreshed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        introView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroView((com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroView(com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding IntroView, int fieldId) {
        // Only a change to all of the intro's fields marks it. Any other field id returns false
        // and requests nothing.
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
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelProgressVisible = false;
        int errorGroupVisibility = 0;
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel viewModelIntroViewModel = null;
        boolean viewModelIsErrorVisible = false;
        java.lang.String viewModelBioAge = null;
        java.lang.String viewModelWidgetTitle = null;
        boolean viewModelIsIntroVisible = false;
        boolean viewModelIsContentVisible = false;
        android.graphics.drawable.Drawable viewModelPersonRes = null;
        boolean isAdditionalStatesVisible = false;
        final com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener listener = mListener;
        final com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel viewModel = mViewModel;


        // 0xc covers a new view model or the initial pass; either one rereads all model values.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, all booleans stay false and text and drawables stay null. The
                // additional-states card is then hidden and the error group is visible.
                if (viewModel != null) {
                    // read viewModel.introViewModel
                    viewModelIntroViewModel = viewModel.getIntroViewModel();
                    // read viewModel.personRes
                    viewModelPersonRes = viewModel.getPersonRes();
                    // read viewModel.widgetTitle
                    viewModelWidgetTitle = viewModel.getWidgetTitle();
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.isIntroVisible
                    viewModelIsIntroVisible = viewModel.isIntroVisible();
                    // read viewModel.isErrorVisible
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                    // read viewModel.isContentVisible
                    viewModelIsContentVisible = viewModel.isContentVisible();
                    // read viewModel.bioAge
                    viewModelBioAge = viewModel.getBioAge();
                }
                // Bits 0x10 to 0x80 record which branch was taken for progress and error. They are
                // set only on the local copy, never in mDirtyFlags, so they never carry into a
                // later pass.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelProgressVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // After this, errorGroupVisibility becomes INVISIBLE while progress shows and
                // VISIBLE otherwise, so the error group keeps its layout space but is hidden under
                // the spinner.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsErrorVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.progressVisible ? View.INVISIBLE : View.VISIBLE
                errorGroupVisibility = viewModelProgressVisible ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // The additional-states card shows when either the error or the progress is visible.
        // Example: error false, progress true gives true; both false gives false.
        if((dirtyFlags & 0xcL) != 0) {

            if(viewModelIsErrorVisible) {
                    isAdditionalStatesVisible = true;
            }
            else {
                    isAdditionalStatesVisible = viewModelProgressVisible;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.additionalStatesCardView.setOnClickListener(mCallback10);
            this.contentCardView.setOnClickListener(mCallback9);
            // The branded error icon is loaded from the root's context only on the initial pass. A
            // later model change does not reload it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorImg, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.additionalStatesCardView, isAdditionalStatesVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioAge, viewModelBioAge);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.contentCardView, viewModelIsContentVisible);
            this.errorGroup.setVisibility(errorGroupVisibility);
            // The intro binding gets its model here, and its root visibility on the next line. Its
            // own views are updated only when executeBindingsOn runs at the end.
            this.introView.setViewModel(viewModelIntroViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.introView.getRoot(), viewModelIsIntroVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personModel, viewModelPersonRes);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetTitle, viewModelWidgetTitle);
        }
        // 0xa covers a new listener or the initial pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.introView.setListener(listener);
        }
        // The intro binding runs its pending bindings after receiving its new model and listener
        // above.
        executeBindingsOn(introView);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener listener = mListener;
        // listener.onWidgetSelected()
        boolean listenerLambdaNotNull = false;

        // Source id 1 is the content card and id 2 is the additional-states card. Both call the
        // same action, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerLambdaNotNull = listener != null;
                if (listenerLambdaNotNull) {

                    listener.onWidgetSelected();
                }
                break;
            }
            case 2: {

                // listener != null
                listenerLambdaNotNull = listener != null;
                if (listenerLambdaNotNull) {

                    listener.onWidgetSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introView
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.progressVisible is false
        flag 5 (0x20L): viewModel.progressVisible is true
        flag 6 (0x40L): viewModel.isErrorVisible is false
        flag 7 (0x80L): viewModel.isErrorVisible is true
    flag mapping end*/
}
