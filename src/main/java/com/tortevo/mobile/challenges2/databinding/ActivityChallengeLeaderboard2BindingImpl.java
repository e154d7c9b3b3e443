/*
 * Connects the leaderboard screen's views to its listener and view model, and keeps the included
 * header binding in step. The constructor maps nine views, wires the retry view's click to
 * whichever listener is current and calls invalidateAll. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings later clears the flags under the lock, passes the header view
 * model to the header binding when needed, and always runs the header's pending bindings.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_challenge_leaderboard_2: the header shows the viewModel's headerViewModel; retry calls listener.onRetry().
public class ActivityChallengeLeaderboard2BindingImpl extends ActivityChallengeLeaderboard2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included header placed in the root, and 2 to 8 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_challenge_leaderboard_header"},
            new int[] {1},
            new int[] {com.tortevo.mobile.challenges2.R.layout.view_challenge_leaderboard_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.content, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.recycler_view, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.error, 6);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.error_message, 7);
        // Slot 8 is not a field; it only receives the click listener in the constructor.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.retry, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChallengeLeaderboard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeLeaderboard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeaderBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[8]).setOnClickListener(v -> {
            // The listener is read at click time, so setListener takes effect on the next click
            // without a rebind. With no listener set, the click does nothing.
            com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener listener = mListener;
            if (listener != null) {
                listener.onRetry();
            }
        });
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit, so the first executeBindings pushes the view model into the
        // header even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit, one past the two variable bits.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header binding makes this binding pending as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortevo.mobile.challenges2.BR.listener == variableId) {
            setListener((com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener) variable);
        }
        else if (com.tortevo.mobile.challenges2.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is the listener bit. The 0x6 mask in executeBindings ignores it, so setting only
            // the listener changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.challenges2.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.challenges2.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model reach the views only
        // through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel viewModel = mViewModel;
        // 0x6 combines the viewModel bit 0x2 and the first-bind bit 0x4. For example, after
        // setViewModel alone the flags are 0x2 and the header gets the new header view model. A
        // null view model gives the header null.
        if ((dirtyFlags & 0x6L) != 0) {
            header.setViewModel(viewModel != null ? viewModel.getHeaderViewModel() : null);
        }
        // Runs even when this binding had nothing to update, so changes queued on the header
        // itself are applied in the same pass.
        executeBindingsOn(header);
    }
}
