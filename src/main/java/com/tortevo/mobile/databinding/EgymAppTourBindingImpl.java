/*
 * Binds a tour screen: a pager with a page indicator, plus five action buttons whose visibility
 * comes from five booleans on the view model and whose clicks go to the actions listener. On a
 * full invalidation, executeBindings gives the two text buttons the link-gray colour and attaches
 * all five click callbacks. Whenever the view model changes, or on a full invalidation, it reads
 * the five booleans and maps each one to VISIBLE or GONE. The click handler routes the five
 * callback ids to three listener actions, so two pairs of buttons share an action.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class EgymAppTourBindingImpl extends EgymAppTourBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.egym_app_tour_pager, 6);
        sViewsWithIds.put(R.id.tour_page_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to 3 are the three buttons without ids; they get callback ids 1, 2 and 3 and
     * follow shouldShowOpenEGymBtn, shouldShowCreateAccountBtn and shouldShowLinkAccountBtn
     * respectively.
     */
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView1;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView2;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The field numbers are not in sourceId order: mCallback144 to mCallback148 carry sourceIds 1
     * to 5, as the constructor shows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public EgymAppTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, the three unnamed buttons 1 to 3, the two text buttons 4 and 5, the
        // pager 6 and the indicator 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EgymAppTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
            );
        // Clears the tags that located these two views during mapBindings.
        this.btnAlreadyHaveAccount.setTag(null);
        this.btnCreateNewEgymAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback146 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback145 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets colours and click listeners again, and it also
                // passes the 0x6 mask, so the visibilities are recomputed too.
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
        // Ids 4 and 9 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.record_workout.egym_app_tour.viewmodel.EGymAppTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new listener changes no view; clicks
            // read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.record_workout.egym_app_tour.viewmodel.EGymAppTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model recomputes all five
            // visibilities.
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
        // Copying and then clearing under the lock lets a setter that runs during this pass leave
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShouldShowCreateAccountOption = false;
        // These ints start at 0, which equals View.VISIBLE, but they are applied only under the
        // same 0x6 test that computes them.
        int viewModelShouldShowLinkAccountBtnViewVISIBLEViewGONE = 0;
        int viewModelShouldShowOpenEGymBtnViewVISIBLEViewGONE = 0;
        int viewModelShouldShowCreateAccountBtnViewVISIBLEViewGONE = 0;
        int viewModelShouldShowAlreadyHaveAccountViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.record_workout.egym_app_tour.viewmodel.EGymAppTourViewModel viewModel = mViewModel;
        boolean viewModelShouldShowLinkAccountBtn = false;
        boolean viewModelShouldShowOpenEGymBtn = false;
        int viewModelShouldShowCreateAccountOptionViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowCreateAccountBtn = false;
        boolean viewModelShouldShowAlreadyHaveAccount = false;

        // Mask 0x6 joins the view-model bit 0x2 and the full-invalidation bit 0x4; a change to the
        // listener alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all five booleans false, so every action button becomes
                // GONE.
                if (viewModel != null) {
                    // read viewModel.shouldShowCreateAccountOption
                    viewModelShouldShowCreateAccountOption = viewModel.getShouldShowCreateAccountOption();
                    // read viewModel.shouldShowLinkAccountBtn
                    viewModelShouldShowLinkAccountBtn = viewModel.getShouldShowLinkAccountBtn();
                    // read viewModel.shouldShowOpenEGymBtn
                    viewModelShouldShowOpenEGymBtn = viewModel.getShouldShowOpenEGymBtn();
                    // read viewModel.shouldShowCreateAccountBtn
                    viewModelShouldShowCreateAccountBtn = viewModel.getShouldShowCreateAccountBtn();
                    // read viewModel.shouldShowAlreadyHaveAccount
                    viewModelShouldShowAlreadyHaveAccount = viewModel.getShouldShowAlreadyHaveAccount();
                }
            // Bits 0x8 to 0x1000 record, in the local copy only, which way each boolean went:
            // false sets the lower bit of each pair and true the higher. For example,
            // shouldShowCreateAccountOption true sets 0x10 and false sets 0x8; mDirtyFlags itself
            // is left at zero.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShouldShowCreateAccountOption) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShouldShowLinkAccountBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShouldShowOpenEGymBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShouldShowCreateAccountBtn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShouldShowAlreadyHaveAccount) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.shouldShowCreateAccountOption ? View.VISIBLE : View.GONE
                viewModelShouldShowCreateAccountOptionViewVISIBLEViewGONE = ((viewModelShouldShowCreateAccountOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.shouldShowLinkAccountBtn ? View.VISIBLE : View.GONE
                viewModelShouldShowLinkAccountBtnViewVISIBLEViewGONE = ((viewModelShouldShowLinkAccountBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.shouldShowOpenEGymBtn ? View.VISIBLE : View.GONE
                viewModelShouldShowOpenEGymBtnViewVISIBLEViewGONE = ((viewModelShouldShowOpenEGymBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.shouldShowCreateAccountBtn ? View.VISIBLE : View.GONE
                viewModelShouldShowCreateAccountBtnViewVISIBLEViewGONE = ((viewModelShouldShowCreateAccountBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.shouldShowAlreadyHaveAccount ? View.VISIBLE : View.GONE
                viewModelShouldShowAlreadyHaveAccountViewVISIBLEViewGONE = ((viewModelShouldShowAlreadyHaveAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The link-gray colour is resolved from the root view's context on every full
            // invalidation, including the one that runs after construction.
            this.btnAlreadyHaveAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            // Click callbacks are attached only here, once per full invalidation; a later listener
            // change needs no new attachment because the callbacks read mListener at click time.
            this.btnAlreadyHaveAccount.setOnClickListener(mCallback148);
            this.btnCreateNewEgymAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.btnCreateNewEgymAccount.setOnClickListener(mCallback147);
            this.mboundView1.setOnClickListener(mCallback144);
            this.mboundView2.setOnClickListener(mCallback145);
            this.mboundView3.setOnClickListener(mCallback146);
        }
        // Example: with shouldShowAlreadyHaveAccount true and shouldShowCreateAccountOption false,
        // btnAlreadyHaveAccount is shown and btnCreateNewEgymAccount becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAlreadyHaveAccount.setVisibility(viewModelShouldShowAlreadyHaveAccountViewVISIBLEViewGONE);
            this.btnCreateNewEgymAccount.setVisibility(viewModelShouldShowCreateAccountOptionViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelShouldShowOpenEGymBtnViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShouldShowCreateAccountBtnViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShouldShowLinkAccountBtnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener listener = mListener;
        // listener != null
        boolean listenerOnClickJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener listener1 = mListener;
        // listener != null
        boolean listenerOnClickJavaLangObjectNull1 = false;
        // listener
        com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener listener2 = mListener;
        // listener != null
        boolean listenerOnClickJavaLangObjectNull2 = false;
        // listener
        com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener listener3 = mListener;
        // listener != null
        boolean listenerOnClickJavaLangObjectNull3 = false;
        // listener
        com.tortevo.mobile.record_workout.egym_app_tour.view.listeners.EGymAppTourActionsListener listener4 = mListener;
        // listener != null
        boolean listenerOnClickJavaLangObjectNull4 = false;



        // Routing: 1 from mboundView1 calls openEGym; 2 from mboundView2 and 4 from
        // btnCreateNewEgymAccount call createAccount; 3 from mboundView3 and 5 from
        // btnAlreadyHaveAccount call linkAccount. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // Each case tests the listener copy taken before the switch, so with no listener
                // set the click has no effect.
                listenerOnClickJavaLangObjectNull4 = (listener4) != (null);
                if (listenerOnClickJavaLangObjectNull4) {


                    // Same action as sourceId 3, so btnAlreadyHaveAccount and mboundView3 both
                    // lead to linkAccount.
                    listener4.linkAccount();
                }
                break;
            }
            case 3: {
                listenerOnClickJavaLangObjectNull2 = (listener2) != (null);
                if (listenerOnClickJavaLangObjectNull2) {


                    listener2.linkAccount();
                }
                break;
            }
            case 1: {
                listenerOnClickJavaLangObjectNull3 = (listener3) != (null);
                if (listenerOnClickJavaLangObjectNull3) {


                    listener3.openEGym();
                }
                break;
            }
            case 4: {
                listenerOnClickJavaLangObjectNull1 = (listener1) != (null);
                if (listenerOnClickJavaLangObjectNull1) {


                    // Same action as sourceId 2, so both create-account buttons lead to
                    // createAccount.
                    listener1.createAccount();
                }
                break;
            }
            case 2: {
                listenerOnClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickJavaLangObjectNull) {


                    listener.createAccount();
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
        flag 3 (0x8L): viewModel.shouldShowCreateAccountOption == false
        flag 4 (0x10L): viewModel.shouldShowCreateAccountOption == true
        flag 5 (0x20L): viewModel.shouldShowOpenEGymBtn == false
        flag 6 (0x40L): viewModel.shouldShowOpenEGymBtn == true
        flag 7 (0x80L): viewModel.shouldShowCreateAccountBtn == false
        flag 8 (0x100L): viewModel.shouldShowCreateAccountBtn == true
        flag 9 (0x200L): viewModel.shouldShowLinkAccountBtn == false
        flag 10 (0x400L): viewModel.shouldShowLinkAccountBtn == true
        flag 11 (0x800L): viewModel.shouldShowAlreadyHaveAccount == false
        flag 12 (0x1000L): viewModel.shouldShowAlreadyHaveAccount == true
    flag mapping end*/
}
