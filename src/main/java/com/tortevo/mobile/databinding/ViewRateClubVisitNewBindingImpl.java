/*
 * Connects the rate-club-visit layout to a RateClubVM and a reasons listener. The constructor
 * places each view of the inflated tree into an indexed array, passes most of them to the
 * superclass, keeps the root and one image view itself, and then calls invalidateAll. setViewModel
 * sets a dirty bit and schedules a rebind. executeBindings then takes a copy of the bits under the
 * lock, reads the titles and the consent flag from the view model, and writes them to the text
 * views and to the visibility of the consent view. The branding tints are applied only on a full
 * invalidation.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;

public class ViewRateClubVisitNewBindingImpl extends ViewRateClubVisitNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have ids the array slots 7 to 17. Slots 0 to 6 hold the views set
        // up in the constructor, so the array has 18 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.feedback_logo_container, 9);
        sViewsWithIds.put(R.id.location_name, 10);
        sViewsWithIds.put(R.id.rate_club_description_location_name, 11);
        sViewsWithIds.put(R.id.reasons_flow, 12);
        sViewsWithIds.put(R.id.rate_club_visit_feedback, 13);
        sViewsWithIds.put(R.id.bottom_card_divider, 14);
        sViewsWithIds.put(R.id.rate_club_visit_submit, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
        sViewsWithIds.put(R.id.feedback_details_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ViewRateClubVisitNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, so the highest index read below is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewRateClubVisitNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which matches onFieldChange always
        // returning false. The order of the casts must follow the superclass constructor's
        // parameters, and a wrong index there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no leftover
        // tag.
        this.feedbackLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rateClubConsent.setTag(null);
        this.rateClubVisitTitle.setTag(null);
        this.rateFeedbackTitle.setTag(null);
        this.rateVisitStarsLayout.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies both the tints and the view-model
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because 0x4 & 0x6 = 0x4, which is nonzero, it also
                // makes the view-model block run, so replacing the other pending bits loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value that is set before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setListener and id 9 to setViewModel. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM ViewModel) {
        // Sets bit 0x2, reports a change to property 9 (the same id setVariable uses for the view
        // model), then schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copies and clears the bits together under the lock, so a setter running at the same time
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveTitle = null;
        com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM viewModel = mViewModel;
        java.lang.String viewModelMainTitle = null;
        boolean viewModelDisplayConsent = false;
        int viewModelDisplayConsentViewVISIBLEViewGONE = 0;

        // The mask 0x6 covers the view-model bit 0x2 and the full-refresh bit 0x4. For example,
        // after only setViewModel the bits are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model, both titles stay null and displayConsent stays false, so
                // the consent view becomes GONE.
                if (viewModel != null) {
                    // read viewModel.positiveTitle
                    viewModelPositiveTitle = viewModel.getPositiveTitle();
                    // read viewModel.mainTitle
                    viewModelMainTitle = viewModel.getMainTitle();
                    // read viewModel.displayConsent
                    viewModelDisplayConsent = viewModel.isDisplayConsent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDisplayConsent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.displayConsent ? View.VISIBLE : View.GONE
                viewModelDisplayConsentViewVISIBLEViewGONE = ((viewModelDisplayConsent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh: a call to setViewModel alone (bits 0x2) leaves the tints as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // setImageTintList needs API 21, so on older platforms the images keep no branding
            // tint.
            if (getBuildSdkInt() >= 21) {

                this.feedbackLogo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
        }
        // Runs under the same 0x6 condition as the reads above, so the values written here were
        // read in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rateClubConsent.setVisibility(viewModelDisplayConsentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateClubVisitTitle, viewModelMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateFeedbackTitle, viewModelPositiveTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.displayConsent ? View.VISIBLE : View.GONE
        flag 4 (0x5L): viewModel.displayConsent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
