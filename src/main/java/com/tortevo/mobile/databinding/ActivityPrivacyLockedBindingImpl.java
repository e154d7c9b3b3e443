/*
 * Binds the privacy-locked screen: a branded icon, two consent checkboxes, a revoke-consent
 * description and a continue button, driven by a PrivacyLockedVM and an
 * IPrivacyLockedActionListener. setViewModel and setListener store their argument, set a dirty bit
 * and request a rebind. executeBindings then copies text and visibility from the view model into
 * the views. The icon and the click listener are installed only on a full invalidation, and a
 * click on the button goes to the listener, which is read at click time. No fields are observed,
 * so only these setters and invalidateAll mark the binding dirty.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityPrivacyLockedBindingImpl extends ActivityPrivacyLockedBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar, scroll view and header text have no binding expressions, so they are
        // found by id and placed in slots 6, 7 and 8, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.data, 7);
        sViewsWithIds.put(R.id.privacy_headerText, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPrivacyLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root frame, 1 the icon, 2 and 3 the checkboxes, 4 the description,
        // 5 the continue button, and 6 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            ,(android.widget.ScrollView) bindings[7]
            ,(com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[3]
            ,(com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[2]
            ,(com.google.android.material.textview.MaterialTextView) bindings[4]
            ,(com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[5]
            ,(com.google.android.material.textview.MaterialTextView) bindings[8]
            ,(android.widget.ProgressBar) bindings[6]
            );
        this.egymMirrorCheckBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The parent class has no field for the icon, so it is kept here for executeBindings to
        // set.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.privacyAgreeCheckBox.setTag(null);
        this.privacyConsentDescription.setTag(null);
        this.privacyContinueBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It drives the one-time step and, through the mask
                // 0x6, the view-model step as well.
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
        // Ids 4 and 9 match the notifyPropertyChanged calls in setListener and setViewModel, and
        // unknown ids return false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, because the listener is looked up only when the
            // button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero, the texts
            // and visibility are refreshed; since 0x2 & 0x4 is zero, the icon and click listener
            // are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence gdprConsentTextViewModel = null;
        java.lang.CharSequence mirrorConsentTextViewModel = null;
        boolean mirrorConsentVisibleViewModel = false;
        java.lang.CharSequence consentRevokeTextViewModel = null;
        com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM viewModel = mViewModel;
        boolean consentRevokeVisibleViewModel = false;
        boolean gdprConsentVisibleViewModel = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves every text null and every visibility flag false, and
                // the three consent views are bound with those defaults.
                if (viewModel != null) {
                    // read viewModel.gdprConsentText
                    gdprConsentTextViewModel = viewModel.getGdprConsentText();
                    // read viewModel.mirrorConsentVisible
                    mirrorConsentVisibleViewModel = viewModel.isMirrorConsentVisible();
                    // read viewModel.consentRevokeVisible
                    consentRevokeVisibleViewModel = viewModel.getConsentRevokeVisible();
                    // read viewModel.gdprConsentVisible
                    gdprConsentVisibleViewModel = viewModel.isGdprConsentVisible();
                    // read viewModel.mirrorConsentText
                    mirrorConsentTextViewModel = viewModel.getMirrorConsentText();
                    // read viewModel.consentRevokeText
                    consentRevokeTextViewModel = viewModel.getConsentRevokeText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon comes from the branding factory, using the root view's context, and is set
            // on a full rebind only.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedPrivacyPolicyIcon(getRoot().getContext()));
            this.privacyContinueBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each consent view gets its text and then its visibility from the matching pair of
            // view-model getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.egymMirrorCheckBox, mirrorConsentTextViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.egymMirrorCheckBox, mirrorConsentVisibleViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyAgreeCheckBox, gdprConsentTextViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyAgreeCheckBox, gdprConsentVisibleViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyConsentDescription, consentRevokeTextViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyConsentDescription, consentRevokeVisibleViewModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a click on continue does nothing.
        if (listenerJavaLangObjectNull) {


            listener.unlockFeature();
        }
    }
}
