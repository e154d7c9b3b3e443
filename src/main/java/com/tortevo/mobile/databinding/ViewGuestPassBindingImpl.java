/*
 * Binds a guest-pass screen to a GuestPassViewModel and sends four button clicks to a
 * GuestPassActionsListener. The constructor takes the mapped view array, keeps the views, builds
 * four click callbacks numbered 1 to 4, and calls invalidateAll to schedule the first full bind.
 * The listener and view-model setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads each view-model property once and
 * pushes the values to the views. Clicks return through _internalCallbackOnClick, which reads the
 * listener current at click time and dispatches by callback number.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ViewGuestPassBindingImpl extends ViewGuestPassBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are placed at array slots 25 to 34, after
     * slots 0 to 24, which the constructor reads for tagged views; a new entry needs a free slot
     * and a larger count in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_to_google_pay_button, 25);
        sViewsWithIds.put(R.id.active_guest_pass_background_view, 26);
        sViewsWithIds.put(R.id.brand_icon_circle, 27);
        sViewsWithIds.put(R.id.brand_icon, 28);
        sViewsWithIds.put(R.id.your_guest_pass, 29);
        sViewsWithIds.put(R.id.guest_pass_description, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.content, 32);
        sViewsWithIds.put(R.id.error_view, 33);
        sViewsWithIds.put(R.id.error_message, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * These views exist only in this class, with no field in the parent binding, because only
     * executeBindings writes to them.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView inactiveGuestPassDescriptionView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView inactiveGuestPassTitleView;
    @NonNull
    private final android.widget.FrameLayout referrerAbbreviationContainer;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView bottomTitleView;
    @NonNull
    private final android.widget.TextView referrerAbbreviationView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * By tracing executeBindings and _internalCallbackOnClick: callback 1 is on barcodeView, 2 on
     * activateButton, 3 on btNext and 4 on retryButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The array size of 35 covers slots 0 to 34: the 25 tagged views plus the 10 id-only views
     * listed in sViewsWithIds.
     */
    public ViewGuestPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the number of observed local fields; it agrees with
     * onFieldChange, which handles none.
     */
    private ViewGuestPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (com.tortevo.mobile.guest_pass.main.view.ActiveGuestPassView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.tortevo.mobile.chekin.ui.widget.BarcodeView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[24]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free.
        this.activateButton.setTag(null);
        this.activatedGuestPassContainer.setTag(null);
        this.activationCode.setTag(null);
        this.barcodeText.setTag(null);
        this.barcodeView.setTag(null);
        this.bottomButtonContainer.setTag(null);
        this.brandImage.setTag(null);
        this.btNext.setTag(null);
        this.daysExpired.setTag(null);
        this.daysLeft.setTag(null);
        this.description.setTag(null);
        this.inactiveGuestPassContainer.setTag(null);
        // Slot 0 holds the layout root, the ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inactiveGuestPassDescriptionView = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.inactiveGuestPassDescriptionView.setTag(null);
        this.inactiveGuestPassTitleView = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.inactiveGuestPassTitleView.setTag(null);
        this.referrerAbbreviationContainer = (android.widget.FrameLayout) bindings[2];
        this.referrerAbbreviationContainer.setTag(null);
        this.bottomTitleView = (com.google.android.material.textview.MaterialTextView) bindings[22];
        this.bottomTitleView.setTag(null);
        this.referrerAbbreviationView = (android.widget.TextView) bindings[3];
        this.referrerAbbreviationView.setTag(null);
        this.placeholderImage.setTag(null);
        this.progressBar.setTag(null);
        this.referrerAvatar.setTag(null);
        this.referrerInfo.setTag(null);
        this.referrerTitle.setTag(null);
        this.retryButton.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        // The callback objects are created once and reused by every bind, so each id given here
        // must match a case in _internalCallbackOnClick.
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // The first executeBindings therefore sees the invalidate-all bit, which attaches the
        // click listeners and, because 0x4 lies inside the 0x6 mask, also writes view-model
        // values, or defaults if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending listener or view-model bits,
                // which is harmless because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count here, because the layout has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 selects the listener and id 9 the view model, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable is
        // not part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener Listener) {
        // Bit 0x1 is never tested in executeBindings, so this rebind changes no view; a new
        // listener works because click dispatch reads mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel ViewModel) {
        // Bit 0x2 falls inside the 0x6 mask, so the next bind re-reads every property. A null view
        // model leaves every view with null text, visibility false and progress 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes made inside the view model do not reach the views until
        // setViewModel or invalidateAll is called again.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null.
        java.lang.String viewModelActivateButtonText = null;
        android.graphics.drawable.Drawable viewModelIconBackground = null;
        java.lang.String viewModelDaysLeft = null;
        java.lang.String viewModelBottomTitle = null;
        java.lang.String viewModelReferrerAbbreviation = null;
        int viewModelDaysLeftProgress = 0;
        int viewModelPlaceholderRes = 0;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelReferrerTitle = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsBarcodeVisible = false;
        java.lang.String viewModelDaysExpired = null;
        boolean viewModelIsReferrerAbbreviationVisible = false;
        boolean viewModelIsInactiveGuestPass = false;
        boolean viewModelIsGuestPassActivated = false;
        java.lang.String viewModelBottomButtonText = null;
        boolean viewModelGetActivateButtonEnabled = false;
        java.lang.String viewModelBarcode = null;
        java.lang.String viewModelInactiveGuestPassDescription = null;
        java.lang.String viewModelGetReferrerImageUrl = null;
        boolean viewModelIsReferrerVisible = false;
        boolean viewModelIsBottomButtonVisible = false;
        boolean viewModelGetActivationCodeVisible = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDescription = null;
        boolean viewModelGetActivateButtonVisible = false;
        java.lang.String viewModelInactiveGuestPassTitle = null;

        // 0x6 joins the view-model bit 0x2 and the invalidate-all bit 0x4. For example, after only
        // setListener the flags are 0x1, 0x1 & 0x6 is 0, and every property read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each property is read once into a local, so every view in this pass sees the
                // same snapshot.
                if (viewModel != null) {
                    // read viewModel.isGuestPassActivated
                    viewModelIsGuestPassActivated = viewModel.isGuestPassActivated();
                    // read viewModel.isBarcodeVisible
                    viewModelIsBarcodeVisible = viewModel.isBarcodeVisible();
                    // read viewModel.iconBackground
                    viewModelIconBackground = viewModel.getIconBackground();
                    // read viewModel.activateButtonText
                    viewModelActivateButtonText = viewModel.getActivateButtonText();
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.isGuestPassInactive
                    viewModelIsInactiveGuestPass = viewModel.isGuestPassInactive();
                    // read viewModel.activateButtonEnabled
                    viewModelGetActivateButtonEnabled = viewModel.getActivateButtonEnabled();
                    // read viewModel.referrerImageUrl
                    viewModelGetReferrerImageUrl = viewModel.getReferrerImageUrl();
                    // read viewModel.isReferrerAbbreviationVisible
                    viewModelIsReferrerAbbreviationVisible = viewModel.isReferrerAbbreviationVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.daysExpired
                    viewModelDaysExpired = viewModel.getDaysExpired();
                    // read viewModel.referrerAbbreviation
                    viewModelReferrerAbbreviation = viewModel.getReferrerAbbreviation();
                    // read viewModel.daysLeft
                    viewModelDaysLeft = viewModel.getDaysLeft();
                    // read viewModel.daysLeftProgress
                    viewModelDaysLeftProgress = viewModel.getDaysLeftProgress();
                    // read viewModel.isBottomButtonVisible
                    viewModelIsBottomButtonVisible = viewModel.isBottomButtonVisible();
                    // read viewModel.inactiveGuestPassDescription
                    viewModelInactiveGuestPassDescription = viewModel.getInactiveGuestPassDescription();
                    // read viewModel.isReferrerVisible
                    viewModelIsReferrerVisible = viewModel.isReferrerVisible();
                    // read viewModel.bottomTitle
                    viewModelBottomTitle = viewModel.getBottomTitle();
                    // read viewModel.activateButtonVisible
                    viewModelGetActivateButtonVisible = viewModel.getActivateButtonVisible();
                    // read viewModel.bottomButtonText
                    viewModelBottomButtonText = viewModel.getBottomButtonText();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.getBarcode();
                    // read viewModel.activationCodeVisible
                    viewModelGetActivationCodeVisible = viewModel.getActivationCodeVisible();
                    // read viewModel.referrerTitle
                    viewModelReferrerTitle = viewModel.getReferrerTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.inactiveGuestPassTitle
                    viewModelInactiveGuestPassTitle = viewModel.getInactiveGuestPassTitle();
                }
        }
        // Click listeners are attached only on a full invalidation, because the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.activateButton.setOnClickListener(mCallback2);
            this.barcodeView.setOnClickListener(mCallback1);
            this.btNext.setOnClickListener(mCallback3);
            this.retryButton.setOnClickListener(mCallback4);
        }
        // The same 0x6 mask as the read block above, so views are written only when fresh values
        // were read or defaults are meant to be shown.
        if ((dirtyFlags & 0x6L) != 0) {
            this.activateButton.setEnabled(viewModelGetActivateButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateButton, viewModelActivateButtonText);
            // The button's enabled state, text and visibility come from three separate properties,
            // so it can be visible yet disabled.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activateButton, viewModelGetActivateButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activatedGuestPassContainer, viewModelIsGuestPassActivated);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activationCode, viewModelGetActivationCodeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, viewModelBarcode);
            // One flag controls both the barcode image and its text, so they appear and hide
            // together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.barcodeText, viewModelIsBarcodeVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.barcodeView, viewModelIsBarcodeVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bottomButtonContainer, viewModelIsBottomButtonVisible);
            // The background is set before the icon resource, so both apply to brandImage on the
            // same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandImage, viewModelIconBackground);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResource(this.brandImage, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, viewModelBottomButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysExpired, viewModelDaysExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeft, viewModelDaysLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelGetDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.inactiveGuestPassContainer, viewModelIsInactiveGuestPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveGuestPassDescriptionView, viewModelInactiveGuestPassDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveGuestPassTitleView, viewModelInactiveGuestPassTitle);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.referrerAbbreviationContainer, viewModelIsReferrerAbbreviationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitleView, viewModelBottomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referrerAbbreviationView, viewModelReferrerAbbreviation);
            // The placeholder image takes both a URL and a resource id from the view model.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.placeholderImage, viewModelImageUrl, viewModelPlaceholderRes);
            // The progress value is passed through unchanged, so the view model must supply it in
            // the bar's range.
            this.progressBar.setProgress(viewModelDaysLeftProgress);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.referrerAvatar, viewModelGetReferrerImageUrl, 0, 0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.referrerInfo, viewModelIsReferrerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referrerTitle, viewModelReferrerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    /**
     * mListener is copied to a local once so the null check and the call use the same reference.
     * Clicks arriving while no listener is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Ids other than 1 to 4 match no case and do nothing.
        switch (sourceId) {
            case 1 :
                listener.onBarcodeClick();
                break;
            case 2 :
                listener.onInactiveActionButtonClick();
                break;
            case 3 :
                listener.onBottomButtonClick();
                break;
            case 4 :
                listener.onRetryClick();
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
