/*
 * Binds the check-in access card screen: it copies text and visibility flags from a
 * CheckinAccessCardVM into the layout's views and forwards taps on the retry and show-QR-code
 * buttons to a CheckinAccessCardActionsListener. The setters and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object's lock and refreshes only the groups they select. The listener is never copied
 * into the views; each click reads the current mListener, so swapping listeners takes effect
 * without a rebind.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityCheckinAccessCardBindingImpl extends ActivityCheckinAccessCardBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression, each with its fixed slot (14 to 29) in
        // the array filled by mapBindings; slots 0 to 13 hold the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tan_desc, 14);
        sViewsWithIds.put(R.id.tan_bg, 15);
        sViewsWithIds.put(R.id.tan_label, 16);
        sViewsWithIds.put(R.id.tan_bg_bottom_space, 17);
        sViewsWithIds.put(R.id.personal_data_label, 18);
        sViewsWithIds.put(R.id.personal_data_bg, 19);
        sViewsWithIds.put(R.id.personal_data_switch_label, 20);
        sViewsWithIds.put(R.id.personal_data_switch, 21);
        sViewsWithIds.put(R.id.name_label, 22);
        sViewsWithIds.put(R.id.name_bottom_barrier, 23);
        sViewsWithIds.put(R.id.email_label, 24);
        sViewsWithIds.put(R.id.email_bottom_barrier, 25);
        sViewsWithIds.put(R.id.personal_data_bg_bottom_space, 26);
        sViewsWithIds.put(R.id.personal_data_desc, 27);
        sViewsWithIds.put(R.id.start_guideline, 28);
        sViewsWithIds.put(R.id.end_guideline, 29);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 showQrCodeButton;
    @NonNull
    private final android.widget.ImageView errorIcon;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 retryButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1, set on retryButton.
     */
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: listener, 0x2: viewModel, 0x4: one-time bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCheckinAccessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, so every index used below (0 to 29) must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCheckinAccessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so nothing inside the view model is watched. The
        // casts pair each slot with the base class's view fields in the order its constructor
        // declares them, so reordering either side breaks the mapping.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.widget.Space) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoSwitch) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.view.View) bindings[15]
            , (android.widget.Space) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags on the bound views once they have been mapped.
        this.buttonContainer.setTag(null);
        this.contentScroll.setTag(null);
        this.emailValue.setTag(null);
        this.errorDesc.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showQrCodeButton = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[13];
        this.showQrCodeButton.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[2];
        this.errorIcon.setTag(null);
        this.retryButton = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4];
        this.retryButton.setTag(null);
        this.membershipLabel.setTag(null);
        this.membershipValue.setTag(null);
        this.nameValue.setTag(null);
        this.tanDate.setTag(null);
        this.tanValue.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Losing a pending 0x1 or 0x2 bit does no harm, because
                // the 0x6 mask in executeBindings also matches 0x4, so the view model is re-read
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a listener-only change that executeBindings
            // will turn into no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the listener and id 9 the view model. Any other id is rejected with false.
        // A value of the wrong type fails at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.checkin_access_card.viewmodel.CheckinAccessCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit only marks the binding as
            // pending. Clicks pick up the new listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.checkin_access_card.viewmodel.CheckinAccessCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes every view-model-driven text and visibility to be re-read on the next
            // bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, the view model changing on its own never marks
        // the binding dirty. Only setViewModel or invalidateAll causes a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the same lock as the setters, so a setter that
            // runs during the bind sets its bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMembershipType = null;
        boolean viewModelMembershipTypeNotNull = false;
        java.lang.CharSequence viewModelErrorMsg = null;
        boolean viewModelErrorMsgNotNull = false;
        boolean viewModelDataVisible = false;
        java.lang.String viewModelTanValue = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTanDate = null;
        boolean viewModelErrorVisible = false;
        com.tortevo.mobile.checkin_access_card.viewmodel.CheckinAccessCardVM viewModel = mViewModel;

        // Mask 0x6 covers the view-model bit and the one-time bit. The first bind (0x4) and any
        // setViewModel (0x2) both read the model, while 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every value keeps its default: texts become null and all
                // visibility flags false.
                if (viewModel != null) {
                    // read viewModel.membershipType
                    viewModelMembershipType = viewModel.getMembershipType();
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.getErrorMsg();
                    // read viewModel.dataVisible
                    viewModelDataVisible = viewModel.isDataVisible();
                    // read viewModel.tan
                    viewModelTanValue = viewModel.getTan();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.tanDate
                    viewModelTanDate = viewModel.getTanDate();
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.isErrorVisible();
                }


                // read viewModel.membershipType != null
                viewModelMembershipTypeNotNull = viewModelMembershipType != null;
                // read viewModel.errorMsg != null
                viewModelErrorMsgNotNull = viewModelErrorMsg != null;
        }
        // Example: after setViewModel with no other bits pending, dirtyFlags is 0x2. Since 0x2 &
        // 0x6 is nonzero this block runs, and since 0x2 & 0x4 is 0 the button callbacks are not
        // reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button container and the scroll content share the single dataVisible flag.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.buttonContainer, viewModelDataVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.contentScroll, viewModelDataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDesc, viewModelErrorMsg);
            // errorDesc depends on whether a message exists, independently of errorView's own
            // errorVisible flag, so a visible error view can still hide an empty description.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorDesc, viewModelErrorMsgNotNull);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelErrorVisible);
            // Label and value are both driven by a non-null membershipType. An empty string still
            // counts as present.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.membershipLabel, viewModelMembershipTypeNotNull);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.membershipValue, viewModelMembershipTypeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipValue, viewModelMembershipType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tanDate, viewModelTanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tanValue, viewModelTanValue);
        }
        // Runs only when bit 0x4 is set, that is on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.showQrCodeButton.setOnClickListener(mCallback2);
            // The branded error icon is fetched from the root's context once. A later branding
            // change shows up only after invalidateAll.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorIcon, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.retryButton.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener listener = mListener;



        // sourceId comes from the id given to each callback in the constructor. Any other id falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // mListener is read once into a local. If it is null, the tap is dropped silently.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRetryClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onShowQrCodeClicked();
                }
                break;
            }
        }
    }
}
