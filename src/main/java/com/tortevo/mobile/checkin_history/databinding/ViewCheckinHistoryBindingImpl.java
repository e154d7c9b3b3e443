/*
 * Concrete binding for view_checkin_history. It keeps the listener on dirty bit 0x1 and the view
 * model on 0x2, and a full invalidate sets 0x4. Setters store, flag, notify and request a rebind;
 * executeBindings then takes the bits under the lock. On a view-model or full change with a
 * non-null model, it copies the arrow colors, the period and total labels and the previous-period
 * row from the model. Only on a full invalidate does it attach the two arrow click handlers.
 */
package com.tortevo.mobile.checkin_history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_checkin_history: the period's label, arrows (to the listener) and totals from the view model.
public class ViewCheckinHistoryBindingImpl extends ViewCheckinHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three entries put calendar, chart and recycler at slots 1 to 3, which the
        // constructor passes up.
        sViewsWithIds.put(com.tortevo.mobile.checkin_history.R.id.calendar, 1);
        sViewsWithIds.put(com.tortevo.mobile.checkin_history.R.id.chart, 2);
        sViewsWithIds.put(com.tortevo.mobile.checkin_history.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCheckinHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, the three id-mapped views 1 to 3, and views 4 to 11 for the bound
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewCheckinHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot casts must match the view types at slots 1 to 3 in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        // Slots 4 and 6 are the previous and next arrows; slots 5, 7, 8, 10 and 11 are text views
        // filled from the model, and slot 9 is the previous-period container.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView11 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Last, so every field is set before the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes both checks in executeBindings and triggers a
                // complete pass.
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
        // Routes by BR id; an unknown id returns false without changing state.
        if (com.tortevo.mobile.checkin_history.BR.listener == variableId) {
            setListener((com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryActionListener) variable);
        }
        else if (com.tortevo.mobile.checkin_history.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps bits already pending; a listener change alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.checkin_history.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, which the 0x6 mask in executeBindings picks up.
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
        // A single read, so all eight updates in this pass come from the same model.
        com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel viewModel = mViewModel;
        // Needs a view-model or full change (0x6) and a non-null model; after setViewModel(null)
        // the flags are 0x2, the mask passes but the null check fails, so the views keep what was
        // last applied.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // Tints the previous arrow with the model's color, and the next arrow gets its own
            // color two lines down.
            this.mboundView4.setColorFilter(viewModel.getPreviousButtonColor());
            // Slot 5, between the two arrows, shows the period label.
            this.mboundView5.setText(viewModel.getPeriodLabel());
            this.mboundView6.setColorFilter(viewModel.getNextButtonColor());
            this.mboundView7.setText(viewModel.getTotalLabel());
            this.mboundView8.setText(viewModel.getTotalCount());
            // The container at slot 9 is shown or hidden from getPreviousVisible; the
            // previous-period texts below are still set either way.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView9, viewModel.getPreviousVisible());
            this.mboundView10.setText(viewModel.getPreviousTotalLabel());
            this.mboundView11.setText(viewModel.getPreviousCount());
        }
        // True only at construction or after invalidateAll; setter bits 0x1 and 0x2 never
        // re-attach handlers.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each handler reads mListener at click time, so replacing the listener needs no
            // rebind, and a null listener makes the arrow do nothing.
            this.mboundView4.setOnClickListener(v -> { if (mListener != null) mListener.onPreviousPeriodClicked(); });
            this.mboundView6.setOnClickListener(v -> { if (mListener != null) mListener.onNextPeriodClicked(); });
        }
    }
}
