/*
 * Binds the nickname screen's edit field and confirm button to a NicknameActionsListener. The
 * constructor maps the inflated views, builds two callback objects and calls invalidateAll, which
 * queues one executeBindings pass that installs those callbacks on the views. After that the views
 * call into _internalCallbackAfterTextChanged and _internalCallbackOnClick, which read mListener
 * at event time. So setListener only has to store the listener and set a dirty bit, and no view
 * needs rebinding when the listener changes.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

public class ActivityNicknameBindingImpl extends ActivityNicknameBinding implements com.tortevo.mobile.generated.callback.AfterTextChanged.Listener, com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is found by id and placed in slot 3 of
        // the bindings array, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.nickname_container, 3);
    }

    /**
     * Bit 0x1 is set by setListener and bit 0x2 by invalidateAll; executeBindings acts only on
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mOldNicknameTextInputEditTextAfterTextChanged;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the edit text at 1, the button at 2 and the id-mapped
        // container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            ,(com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[1]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clearing the tags that marked the views for mapping frees each view's tag once the
        // references are held in fields.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mOldNicknameTextInputEditTextAfterTextChanged = new com.tortevo.mobile.generated.callback.AfterTextChanged(this, 1);
        // Source id 2 comes back as sourceId in _internalCallbackOnClick, which does not check it
        // because there is only one click target.
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks the full rebind that installs the callbacks, and
                // requestRebind schedules the executeBindings pass that performs it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after setListener, because 0x1 stays set until the next
            // executeBindings clears all the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the notifyPropertyChanged call in setListener. Any other id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full invalidation, so the click listener and text watcher are
            // installed once rather than on every listener change.
            this.confirmButton.setOnClickListener(mCallback2);
            // Only the after-text-changed slot is filled, while the before, on-change and
            // attribute-change slots are null, so the watcher reports just the final Editable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, null, null, mOldNicknameTextInputEditTextAfterTextChanged, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the edit is dropped. Example: typing "Al" with a listener set
        // calls onNicknameTextChanged("Al").
        if (listenerJavaLangObjectNull) {



            // callbackArg_0 != null
            boolean callbackArg_0JavaLangObjectNull = false;



            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                listener.onNicknameTextChanged(callbackArg_0.toString());
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // nickname.getText()
        android.text.Editable nicknameGetText = null;
        // nickname
        androidx.appcompat.widget.AppCompatEditText nickname = this.nickname;
        // nickname.getText() != null
        boolean nicknameGetTextJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // If the listener, the view or its text is null, the click does nothing. With "Sam"
            // entered, the listener receives onSaveNickname("Sam").
            if (nickname != null) {


                nicknameGetText = nickname.getText();

                nicknameGetTextJavaLangObjectNull = (nicknameGetText) != (null);
                if (nicknameGetTextJavaLangObjectNull) {


                    listener.onSaveNickname(nickname.getText().toString());
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
