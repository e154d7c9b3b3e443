/*
 * Fills the history list layout from its view model and routes its five clickable views to the
 * actions listener. Setting either variable ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views those
 * bits cover. Click listeners are attached on the first bind, and each carries a source id that
 * _internalCallbackOnClick turns into a listener call, reading mListener at tap time. Neither
 * variable is observed, so view model changes reach the views only through setViewModel or
 * invalidateAll.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_advanced_workouts_history_list: the period bar (weekly/monthly, previous, the period, next) and retry.
public class ViewAdvancedWorkoutsHistoryListBindingImpl extends ViewAdvancedWorkoutsHistoryListBinding implements com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array that mapBindings fills, and the constructor reads
        // the same slots: emptyView 1, errorView 2, progress 3, refresh 4, recyclerView 5 and the
        // swipe layout 6. Slots 0 and 7 to 11 hold the views that have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.empty_view, 1);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.errorView, 2);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.progress, 3);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.recyclerView, 5);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.refresh, 4);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.swipe_refresh_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAdvancedWorkoutsHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewAdvancedWorkoutsHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind, which attaches these listeners and reads the view model if one
        // has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit. executeBindings tests it alone to reattach the click
                // listeners, and together with 0x2 (as 0x6) to refresh the view model values, so
                // an invalidate does both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits stay until executeBindings clears them, so this reports true between any
            // setter call and the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortevo.mobile.advanced_workouts.BR.listener == variableId) {
            setListener((com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener) variable);
        }
        else if (com.tortevo.mobile.advanced_workouts.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel) variable);
        }
        else {
            // Any other variable id leaves this binding untouched and returns false, so a caller
            // can tell that the layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.listener);
        // notifyPropertyChanged tells observers of this binding that the listener changed.
        // requestRebind then schedules executeBindings to run later rather than at once.
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.viewModel);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // bind sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: weekly selected, no title, next period
        // disabled.
        boolean viewModelWeekly = true;
        java.lang.String viewModelPeriodTitle = null;
        boolean viewModelNextPeriodEnabled = false;
        com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel viewModel = mViewModel;
        // 0x6 matches the view model bit 0x2 or the first-bind bit 0x4. A listener change alone
        // (0x1) never reads the view model and updates no view, because the listener is read at
        // tap time.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.weekly
                viewModelWeekly = viewModel.isWeekly();
                // read viewModel.periodTitle
                viewModelPeriodTitle = viewModel.getPeriodTitle();
                // read viewModel.nextPeriodEnabled
                viewModelNextPeriodEnabled = viewModel.isNextPeriodEnabled();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.refresh.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two mode views are always in opposite states: weekly true selects mboundView7
            // and clears mboundView8, and false does the reverse.
            this.mboundView7.setSelected(viewModelWeekly);
            this.mboundView8.setSelected(!viewModelWeekly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPeriodTitle);
            this.mboundView11.setEnabled(viewModelNextPeriodEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener listener = mListener;
        // A tap before setListener is called, or after it is set to null, does nothing.
        if (listener == null) {
            return;
        }
        // The ids match those given to the five listeners in the constructor.
        switch(sourceId) {
            case 1: listener.onWeeklySelected(); break;
            case 2: listener.onMonthlySelected(); break;
            case 3: listener.onPreviousPeriodClicked(); break;
            case 4: listener.onNextPeriodClicked(); break;
            case 5: listener.onRefreshClicked(); break;
        }
    }
}
