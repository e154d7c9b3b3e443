/*
 * Binds the privacy settings screen's views to a PrivacySettingsViewModel and forwards taps and
 * switch toggles to an IPrivacySettingsActionListener. The setters store their variable, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits under
 * the lock, reads the view model once, and pushes checked states, visibility and text to the
 * views. Click and checked-change events arrive through callback objects with source ids 1 to 3,
 * which route back to the _internalCallback methods and from there to whichever listener is
 * current at that moment. A listener change on its own rewrites no views, because the listener is
 * read only when an event fires.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

/**
 * Implements both callback Listener interfaces so that the callback objects built in the
 * constructor can route events back to this instance.
 */
public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener, com.tortevo.mobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but carry no binding expression are placed at fixed slots of the
        // bindings array: slot 10 for the state group and slot 11 for the nickname container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyStateGroup, 10);
        sViewsWithIds.put(R.id.nickname_container, 11);
    }
    // views
    @NonNull
    private final android.widget.Switch publicProfileSwitch;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout nicknameContainer;
    @NonNull
    private final android.view.View nicknameClickArea;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView privacyDescriptionText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView deleteMyProfileButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11, which the private constructor
        // then casts and assigns by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[8]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate each view, so the view no longer carries
        // it after binding.
        this.acceptMirrorPrivacyCheckBox.setTag(null);
        this.allowCollectDataCheckBox.setTag(null);
        this.allowCollectDataLayout.setTag(null);
        this.publicProfileSwitch = (android.widget.Switch) bindings[1];
        this.publicProfileSwitch.setTag(null);
        this.nicknameContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.nicknameContainer.setTag(null);
        this.nicknameClickArea = (android.view.View) bindings[4];
        this.nicknameClickArea.setTag(null);
        this.privacyDescriptionText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.privacyDescriptionText.setTag(null);
        this.deleteMyProfileButton = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.deleteMyProfileButton.setTag(null);
        this.nickname.setTag(null);
        this.swiperefresh.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortevo.mobile.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x4 pending, and that bit passes both the 0x6 view-model check and the
        // 0x4 listener-wiring check, so the first pass writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x4 alone; 0x4
                // already covers every write made in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a pass is still owed; executeBindings resets the field to 0, after
            // which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel) variable);
        }
        else {
            // An unknown id changes no state and reports false, so the caller can tell that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener Listener) {
        // Bit 0x1 is never tested on its own in executeBindings; a new listener takes effect
        // because the callbacks read mListener each time an event fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model, including null, refreshes
            // every view that is driven by the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported and no rebind is
        // triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMirrorPrivacyAccepted = false;
        boolean viewModelGdprOptionVisible = false;
        boolean viewModelIsMirrorPrivacyVisible1 = false;
        boolean viewModelMirrorPrivacyVisible = false;
        boolean nicknameVisible = false;
        boolean viewModelDataProcessingAccepted = false;
        boolean viewModelProfilePublic = false;
        java.lang.String viewModelPrivacyDescriptionText = null;
        boolean viewModelDeleteButtonVisible = false;
        java.lang.String viewModelNickname = null;
        com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel viewModel = mViewModel;
        boolean allowCollectDataLayoutVisible = false;
        boolean deleteButtonVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every local keeps its default, so the views are bound
                // with false and null values.
                if (viewModel != null) {
                    // read viewModel.mirrorPrivacyAccepted
                    viewModelMirrorPrivacyAccepted = viewModel.isMirrorPrivacyAccepted();
                    // read viewModel.isGdprOptionVisible
                    viewModelGdprOptionVisible = viewModel.isGdprOptionVisible();
                    // read viewModel.mirrorPrivacyVisible
                    viewModelMirrorPrivacyVisible = viewModel.isMirrorPrivacyVisible();
                    // read viewModel.nicknameVisible
                    nicknameVisible = viewModel.getNicknameVisible();
                    // read viewModel.dataProcessingAccepted
                    viewModelDataProcessingAccepted = viewModel.isDataProcessingAccepted();
                    // read viewModel.profilePublic
                    viewModelProfilePublic = viewModel.isProfilePublic();
                    // read viewModel.privacyDescriptionText
                    viewModelPrivacyDescriptionText = viewModel.getPrivacyDescriptionText();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
            // The GDPR flag sets derived bits on the local copy only: 0x10 and 0x40 when it is
            // true, 0x8 and 0x20 when it is false. Bit 0x8 gates the mirror-privacy read and bit
            // 0x40 gates the delete-button read.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelGdprOptionVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the second operands are only read when the GDPR option decides that they matter
        if ((dirtyFlags & 0x8L) != 0) {
                // Reads isMirrorPrivacyVisible a second time into a separate local; this happens
                // only when the GDPR option is off.
                if (viewModel != null) {
                    // read viewModel.isMirrorPrivacyVisible
                    viewModelIsMirrorPrivacyVisible1 = viewModel.isMirrorPrivacyVisible();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteButtonVisible
                    viewModelDeleteButtonVisible = viewModel.isDeleteButtonVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.isGdprOptionVisible ? true : viewModel.isMirrorPrivacyVisible
                allowCollectDataLayoutVisible = ((viewModelGdprOptionVisible) ? (true) : (viewModelIsMirrorPrivacyVisible1));
                // read viewModel.isGdprOptionVisible ? viewModel.deleteButtonVisible : false
                deleteButtonVisible = ((viewModelGdprOptionVisible) ? (viewModelDeleteButtonVisible) : (false));
        }

        // All view-model writes share the 0x6 mask, so they are redone together after either
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptMirrorPrivacyCheckBox, viewModelMirrorPrivacyAccepted);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.acceptMirrorPrivacyCheckBox, viewModelMirrorPrivacyVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allowCollectDataCheckBox, viewModelDataProcessingAccepted);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.allowCollectDataCheckBox, viewModelGdprOptionVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.allowCollectDataLayout, allowCollectDataLayoutVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.publicProfileSwitch, viewModelProfilePublic);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.nicknameContainer, nicknameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyDescriptionText, viewModelPrivacyDescriptionText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.deleteMyProfileButton, deleteButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
        }
        // The callbacks never change, so they are attached only on a full rebind; the null
        // InverseBindingListener means the switch's state is not written back to the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.publicProfileSwitch, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.nicknameClickArea.setOnClickListener(mCallback2);
            this.deleteMyProfileButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener listener;
        // listener != null
        boolean listenerJavaLangObjectNull;

        // Source 3 is the delete button and source 2 is the nickname click area; any other id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDeleteMyProfileSelected();
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNicknameClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback exists, with id 1, so sourceId is not examined;
     * callbackArg_1 is the switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onPublicPrivacyToggled(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
