/*
 * Binds request_trainer, whose tree holds the root LinearLayout, the et_comments EditText and two
 * included layouts with bindings nested inside this one. Construction maps the tree into four
 * slots, makes this binding the container of both included bindings, then invalidates all three so
 * the first pass covers everything. Setting the listener or view model stores the value, sets its
 * dirty bit, notifies property observers and requests a rebind. Each pass clears this binding's
 * bits and then flushes the included bindings, so their pending work lands in the same pass.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds request_trainer: maps its views and keeps its variables; the layout has no expressions.
public class RequestTrainerBindingImpl extends RequestTrainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 is the et_comments view, and 2 and 3 are the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0, the root. They go to slots 2 and 3 in the order given,
        // so view_form_textinput_field_db lands in 2 and view_form_button_textinput_field_db in 3,
        // matching the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"view_form_textinput_field_db", "view_form_button_textinput_field_db"},
            new int[] {2, 3},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        sViewsWithIds = new SparseIntArray();
        // Maps the et_comments id to slot 1, which becomes etComments.
        sViewsWithIds.put(com.tortevo.mobile.R.id.et_comments, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RequestTrainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the count given to IncludedLayouts, 4, so that
        // slots 2 and 3 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestTrainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot order set in the static block. If one changes without the
        // other, inflation fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[3]
            );
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding's pass.
        setContainedBinding(this.etPhone);
        setContainedBinding(this.goalType);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after listener (0x1) and viewModel (0x2). The variable bits stay
                // clear until their setters run.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so each is invalidated separately. Otherwise an
        // include would report nothing pending after invalidateAll.
        etPhone.invalidateAll();
        goalType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings flushes both includes
        // along with this binding.
        if (etPhone.hasPendingBindings()) {
            return true;
        }
        if (goalType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared against the ids in BR. If the id matches but the value has the wrong
        // type, the cast throws ClassCastException.
        if (com.tortevo.mobile.BR.listener == variableId) {
            setListener((com.tortevo.mobile.request_trainer.presenter.RequestTrainerActionsListener) variable);
        }
        else if (com.tortevo.mobile.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.request_trainer.viewmodel.RequestTrainerViewModel) variable);
        }
        else {
            // Unknown ids are left untouched and reported with false.
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.request_trainer.presenter.RequestTrainerActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so it cannot be lost while a pass is taking the bits on
            // another thread.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the listener changed, and only then
        // queues the rebind.
        notifyPropertyChanged(com.tortevo.mobile.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.request_trainer.viewmodel.RequestTrainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, the viewModel's bit, under the same lock as the listener's bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so reported field changes are ignored and never set a dirty
        // bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a setter that runs during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, first etPhone and then goalType, instead of
        // leaving them to separate passes.
        executeBindingsOn(etPhone);
        executeBindingsOn(goalType);
    }
}
