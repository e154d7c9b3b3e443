/*
 * Concrete binding for the check-in report screen. It copies view model values into views and
 * forwards clicks and switch changes to ICheckInReportActionListener. Pending work is tracked in
 * mDirtyFlags with three bits: 0x1 for the listener, 0x2 for the view model, and 0x4 for
 * first-time setup. Each setter ORs in its bit and calls requestRebind. executeBindings later
 * takes a snapshot of the flags, clears them under the lock, reads the view model once, writes the
 * views, and attaches listeners only when 0x4 is set. mDirtyFlags starts as all ones, but
 * invalidateAll in the constructor replaces that with 0x4 before the first pass.
 */
package com.tortevo.mobile.checkin_history.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.checkin_history.BR;
import com.tortevo.mobile.checkin_history.R;

/**
 * The class implements both callback Listener interfaces, so each callback object calls back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged with its own source id.
 */
public class CheckInReportActivityBindingImpl extends CheckInReportActivityBinding implements com.tortevo.mobile.checkin_history.generated.callback.OnClickListener.Listener, com.tortevo.mobile.checkin_history.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression, mapped to slots 15 to 28 of the
        // bindings array. Views that do carry expressions fill slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_view, 15);
        sViewsWithIds.put(R.id.period_container, 16);
        sViewsWithIds.put(R.id.report_message, 17);
        sViewsWithIds.put(R.id.period_radio_group, 18);
        sViewsWithIds.put(R.id.report_period_week, 19);
        sViewsWithIds.put(R.id.report_period_month, 20);
        sViewsWithIds.put(R.id.report_period_year, 21);
        sViewsWithIds.put(R.id.report_period_custom, 22);
        sViewsWithIds.put(R.id.custom_period_start_label, 23);
        sViewsWithIds.put(R.id.custom_period_end_label, 24);
        sViewsWithIds.put(R.id.email_edit_text, 25);
        sViewsWithIds.put(R.id.get_report_button_container, 26);
        sViewsWithIds.put(R.id.progress, 27);
        sViewsWithIds.put(R.id.content, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have binding expressions but no id, so they are reachable only through these
     * fields. mboundView5 follows the recurring-reports flag, and mboundView2, 9 and 11 are click
     * targets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source ids pick the listener method: 1 calls onDefinedPeriodIntervalRequested, 2 is the
     * switch, 3 is the start date, 4 is the end date, and 5 is the report request.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CheckInReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 29-slot array, indices 0 to 28, that
        // matches the largest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its superclass parameter. The 0 matches onFieldChange
     * returning false, because no observable fields are tracked.
     */
    private CheckInReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            );
        // Clearing the tags that were used to map views leaves each view's tag free for other use
        // after binding.
        this.customPeriodDetailsContainer.setTag(null);
        this.customPeriodEndValue.setTag(null);
        this.customPeriodStartValue.setTag(null);
        this.definedPeriodDetailsContainer.setTag(null);
        this.definedPeriodLabel.setTag(null);
        this.definedPeriodValue.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.getReportButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.periodicalReportsLabel.setTag(null);
        this.periodicalReportsSwitch.setTag(null);
        // This attaches the binding to its root view so that a later bind call on that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.tortevo.mobile.checkin_history.generated.callback.OnClickListener(this, 4);
        // The callbacks are created before invalidateAll, so the first executeBindings pass has
        // non-null listeners to attach.
        mCallback6 = new com.tortevo.mobile.checkin_history.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback9 = new com.tortevo.mobile.checkin_history.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.tortevo.mobile.checkin_history.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.tortevo.mobile.checkin_history.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than ORing it in still rebinds everything. The 0x4 bit falls inside
     * both the 0x6 view-model mask and the 0x4 listener mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, checked under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for unknown ids. A value of the wrong type makes the
     * cast throw a ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.checkin_history.report.create.viewmodel.CheckInReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in neither mask used in executeBindings, so no view is rewritten. The new
     * listener takes effect because the callbacks read mListener at event time.
     */
    public void setListener(@Nullable com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls within mask 0x6, so the next pass rereads every view model value. The view
     * model is not observed, so changes inside it appear only after another setViewModel or
     * invalidateAll call.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.checkin_history.report.create.viewmodel.CheckInReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a scheduled rebind or an explicit executePendingBindings and applies whatever the
     * dirty bits collected since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means that a setter racing this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null. For example, recurringReportsDisabled stays
        // false, so mboundView5 is shown, while the button is disabled and the email layout is
        // hidden.
        boolean viewModelCustomPeriodVisible = false;
        boolean viewModelIsReportRequestAvailable = false;
        boolean viewModelRecurringReportsEnabled = false;
        com.tortevo.mobile.checkin_history.report.create.viewmodel.CheckInReportViewModel viewModel = mViewModel;
        boolean viewModelIsDefinedPeriodVisible = false;
        java.lang.String viewModelDefinedPeriodValue = null;
        java.lang.String viewModelCustomPeriodStartValue = null;
        java.lang.String viewModelPeriodicalReportsLabel = null;
        java.lang.String viewModelCustomPeriodEndValue = null;
        java.lang.String viewModelDefinedPeriodLabel = null;
        boolean viewModelRecurringReportsDisabled = false;

        // The mask 0x6 covers the view model bit and the setup bit. For example, the first pass
        // with flags 0x4 gives 0x4 & 0x6 = 4, so the views are written even before a view model is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customPeriodVisible
                    viewModelCustomPeriodVisible = viewModel.isCustomPeriodVisible();
                    // read viewModel.reportRequestAvailable
                    viewModelIsReportRequestAvailable = viewModel.isReportRequestAvailable();
                    // read viewModel.definedPeriodVisible
                    viewModelIsDefinedPeriodVisible = viewModel.isDefinedPeriodVisible();
                    // read viewModel.definedPeriodValue
                    viewModelDefinedPeriodValue = viewModel.getDefinedPeriodValue();
                    // read viewModel.customPeriodStartValue
                    viewModelCustomPeriodStartValue = viewModel.getCustomPeriodStartValue();
                    // read viewModel.periodicalReportsLabel
                    viewModelPeriodicalReportsLabel = viewModel.getPeriodicalReportsLabel();
                    // read viewModel.customPeriodEndValue
                    viewModelCustomPeriodEndValue = viewModel.getCustomPeriodEndValue();
                    // read viewModel.definedPeriodLabel
                    viewModelDefinedPeriodLabel = viewModel.getDefinedPeriodLabel();
                    // read viewModel.recurringReportsDisabled
                    viewModelRecurringReportsDisabled = viewModel.getRecurringReportsDisabled();
                }


                // the periodical reports section is shown unless recurring reports are disabled
                viewModelRecurringReportsEnabled = !viewModelRecurringReportsDisabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.customPeriodDetailsContainer, viewModelCustomPeriodVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customPeriodEndValue, viewModelCustomPeriodEndValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customPeriodStartValue, viewModelCustomPeriodStartValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.definedPeriodDetailsContainer, viewModelIsDefinedPeriodVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.definedPeriodLabel, viewModelDefinedPeriodLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.definedPeriodValue, viewModelDefinedPeriodValue);
            // reportRequestAvailable drives both the email layout's visibility and the button's
            // enabled state, so the two always change together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.emailTextInputLayout, viewModelIsReportRequestAvailable);
            this.getReportButton.setEnabled(viewModelIsReportRequestAvailable);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView5, viewModelRecurringReportsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodicalReportsLabel, viewModelPeriodicalReportsLabel);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after a
        // later invalidateAll, but never from the setters.
        if ((dirtyFlags & 0x4L) != 0) {

            this.getReportButton.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback7);
            // The null InverseBindingListener means no two-way binding, so the switch state
            // reaches the app only through mCallback6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.periodicalReportsSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener listener = mListener;
        // mListener is copied once into a local, so a concurrent setListener cannot make it null
        // between the check and the call.
        boolean listenerJavaLangObjectNull = false;



        // For example, tapping mboundView9 fires mCallback7 with id 3, which calls
        // onCustomPeriodStartDateRequested. Id 2 and any other unlisted id match no case, so
        // nothing runs.
        switch(sourceId) {
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCustomPeriodEndDateRequested();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCustomPeriodStartDateRequested();
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onReportRequested();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDefinedPeriodIntervalRequested();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored here because only the switch callback, id 2, reaches this method.
     * callbackArg_1 is the switch's new checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onRecurringReportRequestChanged(callbackArg_1);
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
