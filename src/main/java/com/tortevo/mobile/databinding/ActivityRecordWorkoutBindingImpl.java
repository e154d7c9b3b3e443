/*
 * Binds the record-workout screen to its view model and an action listener. The constructor maps
 * seventeen views, creates eight click callbacks with source ids 1 to 8 and schedules a full pass.
 * The setters record a dirty bit and request a rebind. executeBindings then applies one of two
 * kinds of work. A full pass (bit 0x4) attaches the click callbacks and applies branding colors. A
 * view-model pass (mask 0x6) reads ten values from the view model and sets the texts and the
 * visibility of each option. Clicks come back through _internalCallbackOnClick, whose switch maps
 * each source id to one listener method.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityRecordWorkoutBindingImpl extends ActivityRecordWorkoutBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views sit at slots 14 to 16 by resource id rather than by tag; slots 14, 15
        // and 16 are passed to the base class as the Flow, the title text and the Space.
        sViewsWithIds.put(R.id.llEgymAccount, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.space, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityRecordWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold indices 0 through 16, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRecordWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never fires and
        // view-model changes are shown only after setViewModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[9]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag each bound view carried when the layout was mapped.
        this.btnAlreadyHaveAccount.setTag(null);
        this.btnCreateNewEgymAccount.setTag(null);
        this.cvEgym.setTag(null);
        this.manuallyRecording.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLoading.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEgymAccount.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvLinkAccount.setTag(null);
        this.tvOpenEgym.setTag(null);
        this.xcapture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 7);
        mCallback134 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback132 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback137 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 8);
        mCallback135 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback133 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback131 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so callbacks, colors and visibilities are applied before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough for everything: the view-model block tests mask
                // 0x6, and 0x4 & 0x6 is non-zero, so a full pass runs both blocks.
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
        // Ids 4 and 9 match the ids the setters notify; an unknown id returns false with no side
        // effect, while a wrong object type for 4 or 9 throws ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so swapping the listener rebinds no
            // view; the click callbacks read mListener only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x6, so the next pass rereads every text and visibility
            // flag from this view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and reset happen under one lock, so a setter that runs while views are
            // being updated raises a bit for a later pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAlreadyHaveAccountVisible = false;
        java.lang.String viewModelEgymDescription = null;
        boolean viewModelLinkAccountButtonVisible = false;
        java.lang.String viewModelEgymAccount = null;
        boolean egymAccountVisible = false;
        boolean viewModelLearnMoreButtonVisible = false;
        boolean viewModelEgymLayoutVisible = false;
        boolean viewModelOpenEgymButtonVisible = false;
        boolean viewModelEgymAccountEmpty = false;
        boolean viewModelCreateAccountOptionVisible = false;
        boolean viewModelXCaptureButtonVisible = false;
        boolean viewModelCreateAccountButtonVisible = false;
        com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



            // A null view model leaves every flag false and both strings null, so the pass hides
            // each option that has a visibility binding and clears both texts.
            if (viewModel != null) {
                // read viewModel.alreadyHaveAccountVisible
                viewModelAlreadyHaveAccountVisible = viewModel.isAlreadyHaveAccountVisible();
                // read viewModel.egymDescription
                viewModelEgymDescription = viewModel.getEgymDescription();
                // read viewModel.linkAccountButtonVisible
                viewModelLinkAccountButtonVisible = viewModel.isLinkAccountButtonVisible();
                // read viewModel.egymAccount
                viewModelEgymAccount = viewModel.getEgymAccount();
                // read viewModel.learnMoreButtonVisible
                viewModelLearnMoreButtonVisible = viewModel.isLearnMoreButtonVisible();
                // read viewModel.egymLayoutVisible
                viewModelEgymLayoutVisible = viewModel.isEgymLayoutVisible();
                // read viewModel.openEgymButtonVisible
                viewModelOpenEgymButtonVisible = viewModel.isOpenEgymButtonVisible();
                // read viewModel.createAccountOptionVisible
                viewModelCreateAccountOptionVisible = viewModel.isCreateAccountOptionVisible();
                // read viewModel.XCaptureButtonVisible
                viewModelXCaptureButtonVisible = viewModel.isXCaptureButtonVisible();
                // read viewModel.createAccountButtonVisible
                viewModelCreateAccountButtonVisible = viewModel.isCreateAccountButtonVisible();
            }


            // read TextUtils.isEmpty(viewModel.egymAccount)
            viewModelEgymAccountEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelEgymAccount);
        }

            // This runs on every pass. When no 0x6 bit is set, the empty-check result keeps its
            // default of false and this comes out true, but it is only applied inside the 0x6
            // block, where the check has actually run.
            if (viewModelEgymAccountEmpty) {

            egymAccountVisible = false;
        } else {

            egymAccountVisible = true;
        }
        // Branding colors are read from the root view's context only on a full pass, so they are
        // not refreshed by setViewModel or setListener; a color change needs invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAlreadyHaveAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.btnAlreadyHaveAccount.setOnClickListener(mCallback137);
            this.btnCreateNewEgymAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.btnCreateNewEgymAccount.setOnClickListener(mCallback136);
            this.manuallyRecording.setOnClickListener(mCallback130);
            this.tvCreateAccount.setOnClickListener(mCallback133);
            this.tvLearnMore.setOnClickListener(mCallback135);
            this.tvLinkAccount.setOnClickListener(mCallback134);
            this.tvOpenEgym.setOnClickListener(mCallback132);
            this.xcapture.setOnClickListener(mCallback131);
            // setIndeterminateTintList exists only from API level 21, so on older platforms the
            // progress bar keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                pbLoading.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
        // Every visibility here comes straight from a view-model flag, except the account row
        // (mboundView4), which is shown only when the account string is not empty.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btnAlreadyHaveAccount, viewModelAlreadyHaveAccountVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btnCreateNewEgymAccount, viewModelCreateAccountOptionVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.cvEgym, viewModelEgymLayoutVisible);
            // For example, an account string of "" or null from a null view model gives an empty
            // check of true, so egymAccountVisible is false and the row is hidden.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, egymAccountVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvCreateAccount, viewModelCreateAccountButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelEgymDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEgymAccount, viewModelEgymAccount);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvLearnMore, viewModelLearnMoreButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvLinkAccount, viewModelLinkAccountButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvOpenEgym, viewModelOpenEgymButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.xcapture, viewModelXCaptureButtonVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener Listener = mListener;
        // listener != null
        boolean Listenerkotlin0javaLangObjectNull = false;



        // An id outside 1 to 8 matches no case, so the click is ignored; each case checks the
        // listener first, so clicks with no listener set are dropped.
        switch(sourceId) {
            // Id 7 (btnCreateNewEgymAccount) and id 4 (tvCreateAccount) both call
            // onCreateAccountClicked, so the listener cannot tell which of the two was tapped.
            case 7: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onCreateAccountClicked();
                }
                break;
            }
            case 5: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onLinkAccountClicked();
                }
                break;
            }
            case 3: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onOpenEgymClicked();
                }
                break;
            }
            case 1: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onRecordManuallyClicked();
                }
                break;
            }
            // Id 8 (btnAlreadyHaveAccount) shares onLinkAccountClicked with id 5 (tvLinkAccount).
            case 8: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onLinkAccountClicked();
                }
                break;
            }
            case 6: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onLearnMoreClicked();
                }
                break;
            }
            case 4: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                Listenerkotlin0javaLangObjectNull = (Listener != (null));
                if (Listenerkotlin0javaLangObjectNull) {


                    Listener.onXCaptureClicked();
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
