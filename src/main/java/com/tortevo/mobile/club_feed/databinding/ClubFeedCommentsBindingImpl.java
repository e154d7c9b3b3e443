/*
 * Concrete binding for club_feed_comments. The constructor maps seven view slots, one of them the
 * included list_item_club_feed, and marks everything for a first bind. setListener and
 * setViewModel only set a dirty bit and request a rebind. executeBindings then takes the bits,
 * reads feedViewModel, commentsLoading and sendingComment from the view model and pushes them to
 * the included feed item and the two progress bars. The listener is handed on to the feed item.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds club_feed_comments: the feed item on top (included list_item_club_feed), the loading and sending states.
public class ClubFeedCommentsBindingImpl extends ClubFeedCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include at the root fills slot 3, and the three views with ids take
        // slots 4 to 6; the constructor reads the progress bars from slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"list_item_club_feed"},
            new int[] {3},
            new int[] {com.tortevo.mobile.club_feed.R.layout.list_item_club_feed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.recycler_view, 4);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.comment, 5);
        sViewsWithIds.put(com.tortevo.mobile.club_feed.R.id.send_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 feedView, 0x2 listener, 0x4 viewModel, 0x8 the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClubFeedCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClubFeedCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.tortevo.mobile.club_feed.databinding.ListItemClubFeedBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clearing each tag removes the marker that the layout left on its bound views.
        this.commentsProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendingProgress.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with every bit dirty, so the first executeBindings sets every view even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-bind bit. Both masks in executeBindings (0xc and 0xa) contain
                // it, so after invalidateAll every branch runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        feedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item counts as pending work here.
        if (feedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the BR ids; an unknown id returns false, which shows the variable is
        // not in this layout.
        if (com.tortevo.mobile.club_feed.BR.listener == variableId) {
            setListener((com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener) variable);
        }
        else if (com.tortevo.mobile.club_feed.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this bind sets
        // a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener listener = mListener;
        com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel viewModel = mViewModel;
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel viewModelFeedViewModel = null;
        boolean viewModelCommentsLoading = false;
        boolean viewModelSendingComment = false;

        // 0xc is viewModel 0x4 plus first bind 0x8. With a null view model the locals stay null
        // and false, so the feed item gets null and both progress bars get false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedViewModel
                    viewModelFeedViewModel = viewModel.getFeedViewModel();
                    // read viewModel.commentsLoading
                    viewModelCommentsLoading = viewModel.isCommentsLoading();
                    // read viewModel.sendingComment
                    viewModelSendingComment = viewModel.isSendingComment();
                }
        }
        // 0xa is listener 0x2 plus first bind 0x8; a change of listener alone pushes nothing from
        // the view model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.feedView.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.commentsProgress, viewModelCommentsLoading);
            this.feedView.setViewModel(viewModelFeedViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.sendingProgress, viewModelSendingComment);
        }
        // Runs the included item's pending bindings now, so it is current when this call returns.
        executeBindingsOn(feedView);
    }
}
