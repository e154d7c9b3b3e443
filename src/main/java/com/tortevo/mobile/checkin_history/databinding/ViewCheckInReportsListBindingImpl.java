/*
 * Concrete binding for view_check_in_reports_list. It tracks its two variables with dirty bits 0x1
 * for the listener and 0x2 for the view model, plus 0x4 for a full invalidate. Each setter stores
 * its value, sets its bit under the lock, notifies property observers and requests a rebind.
 * executeBindings then snapshots and clears the bits. A view-model or full change re-applies the
 * visibility of the list, progress bar and button. Only a full invalidate attaches the button's
 * click handler.
 */
package com.tortevo.mobile.checkin_history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_check_in_reports_list: the list, the progress and the new-report button (to the listener) as the view model says.
public class ViewCheckInReportsListBindingImpl extends ViewCheckInReportsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps reports_list to slot 1, which the constructor hands up as reportsList.
        sViewsWithIds.put(com.tortevo.mobile.checkin_history.R.id.reports_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView3;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCheckInReportsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, list 1, progress bar 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCheckInReportsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so only the setters, not field callbacks, mark this binding dirty.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag below stores this binding there
        // instead.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView3 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3];
        setRootTag(root);
        // Runs after every view field is assigned, so the scheduled pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both checks in executeBindings test, so one full pass
                // applies visibility and the click handler.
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
        // Matches BR ids; any other id leaves variableSet false to tell the caller this layout
        // lacks it.
        if (com.tortevo.mobile.checkin_history.BR.listener == variableId) {
            setListener((com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener) variable);
        }
        else if (com.tortevo.mobile.checkin_history.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps other pending bits, such as 0x4 before the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's listener property before the rebind runs.
        notifyPropertyChanged(com.tortevo.mobile.checkin_history.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit; 0x2 falls inside the 0x6 mask that re-applies visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.checkin_history.BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every check in this pass uses the same view model.
        com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListViewModel viewModel = mViewModel;
        // 0x6 covers the view model (0x2) and full invalidate (0x4); a listener-only change leaves
        // 0x1, and 0x1 & 0x6 is 0, so visibility is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model gives false for all three, so each view is passed false until a
            // model is set.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.reportsList, viewModel != null && viewModel.isContentVisible());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView2, viewModel != null && viewModel.isProgressVisible());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView3, viewModel != null && viewModel.isCreateReportButtonVisible());
        }
        // True only on a full invalidate, at construction or through invalidateAll; setter bits
        // alone never re-attach the handler.
        if ((dirtyFlags & 0x4L) != 0) {
            // The lambda reads mListener on each click, so a later setListener takes effect
            // without a rebind; with no listener the click does nothing.
            this.mboundView3.setOnClickListener(v -> { if (mListener != null) mListener.onCreateReportClicked(); });
        }
    }
}
