/*
 * Connects the profile update request layout to a UserDataRequestViewModel and a
 * ProfileUpdateRequestActionsListener. The view model supplies only the date picker's pre-filled
 * year, month and day, which are applied whenever the model changes. The listener is never pushed
 * into the views; the click and date-change dispatch methods read it when an event fires. The
 * gender buttons, the next button and the date picker each hold a small listener object tagged
 * with a source id, and that id routes each event to the matching listener call. Dirty bits,
 * guarded by the binding's lock, decide which of the three binding blocks run.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class ViewProfileUpdateRequestBindingImpl extends ViewProfileUpdateRequestBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener, com.tortevo.mobile.analysis.generated.callback.OnDateChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header, desc, the gender label, the toggle group and the date label are found by id
        // into slots 5 to 9. Slots 1 to 4 hold the views with bindings, and slot 0 holds the root.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.gender_label, 7);
        sViewsWithIds.put(R.id.gender_toggle_group, 8);
        sViewsWithIds.put(R.id.date_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback38;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final DatePicker.OnDateChangedListener mCallback37;
    @NonNull
    private final View.OnClickListener mCallback35;

    public ViewProfileUpdateRequestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewProfileUpdateRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example
        // datePicker comes from slot 3, nextButton from slot 4, femaleBtn from slot 1 and maleBtn
        // from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.DatePicker) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4]
            );
        // Only the views located by binding tag have their tags cleared; the five id-only views
        // are left as they are.
        this.datePicker.setTag(null);
        this.femaleBtn.setTag(null);
        this.maleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 4);
        // The source ids are 1 for femaleBtn, 2 for maleBtn, 3 for datePicker and 4 for
        // nextButton, and they must stay in step with the cases in the dispatch methods below.
        mCallback36 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.tortevo.mobile.analysis.generated.callback.OnDateChangedListener(this, 3);
        mCallback35 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // The listeners are created before this call, so the pass it schedules never finds them
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that reattaches the click
                // listeners and window insets, and it also passes the 0x6 date mask.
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
        // Two variable ids are recognised and any other returns false. A value of the wrong type
        // for either id fails its cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a listener change leads to a pass
            // that rewrites nothing: 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0. The new listener still takes
            // effect, because the dispatch methods read mListener on each event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so a new model reapplies the picker date, and setting
            // null resets year, month and day to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed on its own; updates come only through the setters and
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, so a setter call made after this leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel viewModel = mViewModel;
        int viewModelPickerPreFilledYear = 0;
        int viewModelPickerPreFilledMonth = 0;
        int viewModelPickerPreFilledDay = 0;

        // 0x6 is the view model bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no model the three values stay 0 and are still passed to the picker.
            if (viewModel != null) {
                // read viewModel.pickerPreFilledYear
                viewModelPickerPreFilledYear = viewModel.getPickerPreFilledYear();
                // read viewModel.pickerPreFilledMonth
                viewModelPickerPreFilledMonth = viewModel.getPickerPreFilledMonth();
                // read viewModel.pickerPreFilledDay
                viewModelPickerPreFilledDay = viewModel.getPickerPreFilledDay();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the picker's date and installs mCallback37 for date changes. With the three
            // inverse listeners null nothing is written back into the model, so user changes reach
            // the app only through listener.onDateChanged.
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.datePicker, viewModelPickerPreFilledYear, viewModelPickerPreFilledMonth, viewModelPickerPreFilledDay, mCallback37
                , (androidx.databinding.InverseBindingListener)null
                , (androidx.databinding.InverseBindingListener)null
                , (androidx.databinding.InverseBindingListener)null);
        }
        // Runs only on a full refresh, because the click listeners and insets depend on neither
        // variable; invalidateAll sets 0x4, including the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.femaleBtn.setOnClickListener(mCallback35);
            this.maleBtn.setOnClickListener(mCallback36);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView0, false, true);
            this.nextButton.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The source id picks the view: 1 is femaleBtn, 2 is maleBtn and 4 is nextButton. Id 3
        // belongs to the date picker and has no case here. With a null listener every click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // femaleBtn passes false and maleBtn passes true to onGenderChanged.
                    listener.onGenderChanged(false);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onGenderChanged(true);
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener
                com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener listener1 = mListener;

                // Reads mListener again into its own local, checking for null the same way as the
                // other cases.
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener1.onNextClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // listener
        com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId and the picker argument go unused here, since the date picker is the only view
        // routed to this method.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Year, month and day are forwarded just as DatePicker reports them, with the month
            // counted from 0.
            listener.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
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
