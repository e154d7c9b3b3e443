/*
 * Binds a membership screen layout to a view model and an action listener. The constructor looks
 * up the views, creates one click callback and schedules a first pass. setListener and
 * setViewModel store their argument, raise a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock, copies the venue-condition and refer-company texts
 * into their views, and on a full pass attaches the click callback to the button. A click on that
 * button returns through _internalCallbackOnClick, which forwards it to whatever listener is
 * current at that moment.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityQltPlus1MembershipBindingImpl extends ActivityQltPlus1MembershipBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here by resource id are placed at fixed slots 4 to 9 of the bindings array,
        // and the private constructor casts those slots to the view types it passes to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.header_img, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.conditions_header, 7);
        sViewsWithIds.put(R.id.condition_pause, 8);
        sViewsWithIds.put(R.id.condition_end, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityQltPlus1MembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQltPlus1MembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, so onFieldChange never
        // reports a change and view-model updates reach the views only when setViewModel is called
        // again.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[9]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[8]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // Clears the tag each bound view carried when the layout was mapped.
        this.conditionVenue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3];
        this.mboundView3.setTag(null);
        this.referCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the button gets its click callback and the texts are written
        // even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 alone forces a full refresh: executeBindings tests the
                // view-model block with mask 0x6, and 0x4 & 0x6 = 0x4 is non-zero, so both blocks
                // run.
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
        // Ids 4 and 9 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, while an object of the wrong type for 4 or 9 fails
        // the cast with ClassCastException.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new listener updates
            // no view; clicks still reach it because the callback reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads both texts from this view
            // model.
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
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // this pass leaves its bit for a new pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVenueConditionText = null;
        com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelReferCompanyText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both texts stay null and are still written, which clears
                // the two views.
                if (viewModel != null) {
                    // read viewModel.venueConditionText
                    viewModelVenueConditionText = viewModel.getVenueConditionText();
                    // read viewModel.referCompanyText
                    viewModelReferCompanyText = viewModel.getReferCompanyText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionVenue, viewModelVenueConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referCompany, viewModelReferCompanyText);
        }
        // Only a full pass from invalidateAll carries 0x4, so the click callback is attached once
        // per invalidation rather than on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener Listener = mListener;
        // listener != null
        boolean Listenerkotlin0javaLangObjectNull = false;



        // Reading mListener once into a local keeps the null check and the call on the same
        // reference even if setListener runs meanwhile; with no listener the click is dropped.
        Listenerkotlin0javaLangObjectNull = (Listener != (null));
        if (Listenerkotlin0javaLangObjectNull) {


            Listener.onOpenGymSearch();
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
