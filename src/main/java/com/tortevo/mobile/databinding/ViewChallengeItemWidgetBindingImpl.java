/*
 * Fills a challenge card from a ChallengesWidgetItemViewModel and sends taps on the card to an
 * OnSelectedListener. setListener and setViewModel store their value, set a dirty bit, notify
 * observers and schedule a rebind. executeBindings then takes and clears the bits under the lock
 * and, when a view model is present, rewrites every text, visibility, image and progress value
 * from it. The click listener goes on the root only in passes that see bit 0x4, which
 * invalidateAll sets, and it reads mListener when tapped, so a listener set later still takes
 * effect.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_challenge_item_widget: the challenge's image, activity, texts, progress and who joined.
public class ViewChallengeItemWidgetBindingImpl extends ViewChallengeItemWidgetBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to map or refresh.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take indices 1 to 15; mapBindings places each at its
        // index, and the constructor hands them to the superclass in that order.
        sViewsWithIds.put(com.tortevo.mobile.R.id.activity_type, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.divider, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.first_user_avatar, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.goal_progress_text, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.image, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.is_joined, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.label_barrier, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.leaderboard_btn, 8);
        sViewsWithIds.put(com.tortevo.mobile.R.id.leaderboard_guideline, 9);
        sViewsWithIds.put(com.tortevo.mobile.R.id.leaderboard_text, 10);
        sViewsWithIds.put(com.tortevo.mobile.R.id.name, 11);
        sViewsWithIds.put(com.tortevo.mobile.R.id.progress_bar, 12);
        sViewsWithIds.put(com.tortevo.mobile.R.id.second_user_avatar, 13);
        sViewsWithIds.put(com.tortevo.mobile.R.id.third_user_avatar, 14);
        sViewsWithIds.put(com.tortevo.mobile.R.id.time, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at indices 16 to 22 are absent from sViewsWithIds, so they stay private fields
     * that only executeBindings writes.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rowCallback;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChallengeItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover index 0 for the root, 1 to 15 for the id'd views and 16 to 22 for the
        // private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewChallengeItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the view model is read as a plain object, so changes inside it reach the
        // views only through another rebind. Each cast must match its index in sViewsWithIds; for
        // example, bindings[12] is progress_bar.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // listeners
        rowCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // rowCallback is already assigned here, so the pass that acts on the 0x4 bit attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2 as well. That loses nothing, since
                // executeBindings reads the view model whatever bits are set, and 0x4 is the bit
                // that re-attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so any set bit alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false. A value of the wrong type under a known id
        // fails the cast with ClassCastException, while null passes through.
        if (com.tortevo.mobile.BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (com.tortevo.mobile.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Sets 0x1, a bit executeBindings never tests; taps still use the new listener because
     * _internalCallbackOnClick reads the field each time.
     */
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is a BaseObservable, so callbacks added with
        // addOnPropertyChangedCallback hear of the change.
        notifyPropertyChanged(com.tortevo.mobile.BR.listener);
        super.requestRebind();
    }

    /**
     * Null is accepted, but the next pass then skips the view block and every view keeps its last
     * bound value.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.BR.viewModel);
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
            // Copy and clear happen under one lock, so a setter running during the pass sets its
            // bit for a later pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all views below come from the same object even if setViewModel
        // runs meanwhile.
        com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModel.getTimeText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityType, viewModel.getActivityType());
            // goal_progress_text shows getCurrentProgress, while its visibility comes from
            // getGoalProgressVisible. The same flag drives progressBar below, so the text and the
            // bar appear and hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalProgressText, viewModel.getCurrentProgress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardText, viewModel.getLeaderboardText());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.isJoined, viewModel.isJoined());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.goalProgressText, viewModel.getGoalProgressVisible());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.leaderboardBtn, viewModel.getLeaderboardButtonVisible());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModel.getImageUrl(), viewModel.getImageStub());
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, viewModel.getActivityTypeIcon());
            // ProgressBar.setProgress clamps values outside its min..max range, so an out-of-range
            // getGoalProgressInt shows as an empty or full bar.
            this.progressBar.setProgress(viewModel.getGoalProgressInt());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progressBar, viewModel.getGoalProgressVisible());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView17, viewModel.getLeaderboardStatsVisible());
            // The first participant's text and avatar are bound with no visibility check, unlike
            // the second and third slots.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModel.getFirstParticipantAbriviation());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.mboundView19, viewModel.getFirstParticipantAvatar(), 0, 0, true);
            // The second slot's frame shows only when core TextUtils.isEmpty is false for its
            // abbreviation; its text and avatar are bound either way.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.secondUserAvatar, !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getSecondParticipantAbriviation()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModel.getSecondParticipantAbriviation());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.mboundView21, viewModel.getSecondParticipantAvatar(), 0, 0, true);
            // The third frame's visibility follows getParticipantsCount, the same text written
            // into mboundView22 below.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.thirdUserAvatar, !com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.getParticipantsCount()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModel.getParticipantsCount());
        }
        // Because the constructor calls invalidateAll, the listener object is attached on the
        // first pass, and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // the whole card is the tap target; the listener is read at tap time
            this.mboundView0.setOnClickListener(rowCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the null check and the call see the same object; a tap before any
        // listener is set does nothing.
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        if (listener != null) {
            listener.onSelect();
        }
    }
}
