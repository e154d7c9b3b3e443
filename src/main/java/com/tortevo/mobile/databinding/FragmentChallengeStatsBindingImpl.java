/*
 * Binds the challenge statistics screen to a ChallengeInfoViewModel and an action listener using
 * Android Data Binding. The setters and the included-layout change handlers record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. When the view model or the initial bit is set, it reads every view-model value
 * once, pushes texts and visibility to the views, and then binds the two included layouts. Taps on
 * the join and leave buttons come back through _internalCallbackOnClick, which forwards them to
 * whatever listener is current at that moment.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChallengeStatsBindingImpl extends FragmentChallengeStatsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the inner LinearLayout) hosts two included layouts, which mapBindings places at
     * indices 25 and 26. The 34 passed in is the total number of binding slots, the same size the
     * public constructor gives mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"challenge_header_view", "view_challenge_user_info"},
            new int[] {25, 26},
            new int[] {com.tortevo.mobile.R.layout.challenge_header_view, com.tortevo.mobile.R.layout.view_challenge_user_info});
        // Views with ids but no binding expressions get fixed slots 27–33 here, so mapBindings
        // still puts them in the array the superclass constructor reads from. Platform ids such as
        // android.R.id.content and android.R.id.empty are mapped the same way as app ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.content, 27);
        sViewsWithIds.put(com.tortevo.mobile.R.id.challenge_stats_content_root, 28);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_challenge_start_title, 29);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_challenge_end_title, 30);
        sViewsWithIds.put(com.tortevo.mobile.R.id.dynamic_field_container, 31);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_challenge_participants_title, 32);
        sViewsWithIds.put(android.R.id.empty, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * Slot 0, the root view, is held only by this class, as is linearLayout at slot 1.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Slot 12. executeBindings shows or hides it from viewModel.getShouldDisplayTarget().
     */
    @NonNull
    private final android.widget.LinearLayout targetLayout;
    /**
     * Slot 16. Its visibility follows viewModel.getShouldDisplayTotalProgress().
     */
    @NonNull
    private final android.widget.LinearLayout totalProgressLayout;
    // listeners
    @Nullable
    private android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is built with source id 2 and attached to the join button. This one is built with
     * source id 1 and attached to the leave button. The id chooses the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree once and returns a 34-slot array indexed as laid out in
     * sIncludes and sViewsWithIds. The private constructor then casts those slots to typed fields.
     */
    public FragmentChallengeStatsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings that
        // onFieldChange handles as ids 0 and 1. The slot arguments are positional: pairing a slot
        // with the wrong parameter would cast a view to the wrong type and throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[24]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[22]
            , (com.tortevo.mobile.databinding.ChallengeHeaderViewBinding) bindings[25]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.tortevo.mobile.databinding.ViewChallengeUserInfoBinding) bindings[26]
            );
        // Bound views carry a layout tag that mapBindings used to find them. Resetting it to null
        // leaves each view's tag free once the view is captured in a field.
        this.btJoinFloating.setTag(null);
        this.btLeave.setTag(null);
        this.clubProgressStatusText.setTag(null);
        this.clubProgressStatusTitle.setTag(null);
        this.floatingButtonContainer.setTag(null);
        // Slots 0, 1, 12 and 16 are assigned here rather than in the superclass because the fields
        // belong to this class.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.targetLayout = (android.widget.LinearLayout) bindings[12];
        this.targetLayout.setTag(null);
        this.totalProgressLayout = (android.widget.LinearLayout) bindings[16];
        this.totalProgressLayout.setTag(null);
        this.rlDailyCreditContainer.setTag(null);
        this.tvAllowedDevicesTitle.setTag(null);
        this.tvAllowedDevicesValue.setTag(null);
        this.tvChallengeEndValue.setTag(null);
        this.tvChallengeJoinedTitle.setTag(null);
        this.tvChallengeJoinedValue.setTag(null);
        this.tvChallengeParticipantsValue.setTag(null);
        this.tvChallengeProgressTitle.setTag(null);
        this.tvChallengeProgressValue.setTag(null);
        this.tvChallengeStartValue.setTag(null);
        this.tvChallengeTargetTitle.setTag(null);
        this.tvChallengeTargetValue.setTag(null);
        this.tvDailyCreditTitle.setTag(null);
        this.tvDailyCreditValue.setTag(null);
        this.tvEligibleTypesListTitle.setTag(null);
        this.tvEligibleTypesListValue.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the pass it schedules attaches non-null click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10, rather than OR-ing it in, replaces the all-ones starting value.
                // 0x10 matches both the 0x10 and 0x18 masks in executeBindings, so one call
                // rewires the clicks and re-reads the view model. The included bindings are
                // invalidated directly below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x10L;
        }
        challengeHeader.invalidateAll();
        viewUserStats.invalidateAll();
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included layout has
        // pending bindings. The lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (challengeHeader.hasPendingBindings()) {
            return true;
        }
        if (viewUserStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the listener and id 9 the view model. Any other id returns false, which
     * tells the caller this layout has no such variable. Passing an object of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.challenges.stats.view.listeners.IChallengeStatsActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges.stats.viewmodel.ChallengeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges.stats.view.listeners.IChallengeStatsActionsListener Listener) {
        // Bit 0x4 is not in either mask that executeBindings tests, so a new listener re-reads
        // nothing. Clicks read mListener when they happen, so the change takes effect without a
        // binding pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges.stats.viewmodel.ChallengeInfoViewModel ViewModel) {
        // Bit 0x8 falls inside the 0x18 mask, so the next pass refreshes every text and
        // visibility. A null view model resets them all to null and false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so they observe lifecycle-aware data with
     * it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        challengeHeader.setLifecycleOwner(lifecycleOwner);
        viewUserStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two observed included bindings counted in the superclass call. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeHeader((com.tortevo.mobile.databinding.ChallengeHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeViewUserStats((com.tortevo.mobile.databinding.ViewChallengeUserInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. Bit 0x1 is recorded, but the pass calls executeBindingsOn
     * for this include whatever the bits are.
     */
    private boolean onChangeChallengeHeader(com.tortevo.mobile.databinding.ChallengeHeaderViewBinding ChallengeHeader, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeChallengeHeader, for the user-info include with bit 0x2.
     */
    private boolean onChangeViewUserStats(com.tortevo.mobile.databinding.ViewChallengeUserInfoBinding ViewUserStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under one lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null and false) are what the views get when the view model is null.
        java.lang.String viewModelAllowedDevicesTitle = null;
        java.lang.String viewModelAllowedDevices = null;
        java.lang.String viewModelJoinTime = null;
        boolean viewModelShouldDisplayJoinTime = false;
        java.lang.String viewModelStartTime = null;
        java.lang.String viewModelTargetTitle = null;
        boolean viewModelShouldEnableLeaveButton = false;
        android.text.Spanned viewModelProgressForOtherTimeZoneText = null;
        java.lang.String viewModelTargetValue = null;
        boolean viewModelShouldDisplayMaxCredit = false;
        boolean viewModelShouldDisplayTarget = false;
        boolean viewModelShouldDisplayTotalProgress = false;
        java.lang.String viewModelTotalParticipantsValue = null;
        boolean viewModelShouldShowProgressForOtherTimeZone = false;
        java.lang.String viewModelEligibleTypesListValue = null;
        boolean viewModelShouldShowJoinButton = false;
        java.lang.String viewModelEndTime = null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.tortevo.mobile.challenges.stats.viewmodel.ChallengeInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelDailyMaxCreditsValue = null;
        java.lang.String viewModelEligibleTypesListTitle = null;
        java.lang.String viewModelJoinLabel = null;
        boolean viewModelShouldDisplayEligibleTypesList = false;
        boolean viewModelHasAllowedDevices = false;
        java.lang.String viewModelTotalProgressTitle = null;
        boolean viewModelShouldShowJoinButtonNot = false;
        java.lang.String viewModelLeaveButtonLabel = null;
        java.lang.String viewModelTotalProgressValue = null;
        java.lang.String viewModelDailyMaxCreditsTitle = null;

        // 0x18 is the view-model bit (0x8) OR the initial bit (0x10). For example, after only
        // setViewModel, dirtyFlags is 0x8: 0x8 & 0x18 is non-zero, so values are read, and 0x8 &
        // 0x10 is 0, so click handlers are not reattached. After only setListener, 0x4 & 0x18 is 0
        // and nothing here runs.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model every value stays at its default.
                // viewModelShouldShowJoinButtonNot becomes true, so the leave button is shown but
                // disabled, and every other conditional view is hidden.
                if (viewModel != null) {
                    // read viewModel.allowedDevicesTitle
                    viewModelAllowedDevicesTitle = viewModel.getAllowedDevicesTitle();
                    // read viewModel.allowedDevices
                    viewModelAllowedDevices = viewModel.getAllowedDevices();
                    // read viewModel.joinTime
                    viewModelJoinTime = viewModel.getJoinTime();
                    // read viewModel.shouldDisplayJoinTime
                    viewModelShouldDisplayJoinTime = viewModel.getShouldDisplayJoinTime();
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                    // read viewModel.targetTitle
                    viewModelTargetTitle = viewModel.getTargetTitle();
                    // read viewModel.shouldEnableLeaveButton
                    viewModelShouldEnableLeaveButton = viewModel.getShouldEnableLeaveButton();
                    // read viewModel.progressForOtherTimeZoneText
                    viewModelProgressForOtherTimeZoneText = viewModel.getProgressForOtherTimeZoneText();
                    // read viewModel.targetValue
                    viewModelTargetValue = viewModel.getTargetValue();
                    // read viewModel.shouldDisplayMaxCredit
                    viewModelShouldDisplayMaxCredit = viewModel.getShouldDisplayMaxCredit();
                    // read viewModel.shouldDisplayTarget
                    viewModelShouldDisplayTarget = viewModel.getShouldDisplayTarget();
                    // read viewModel.shouldDisplayTotalProgress
                    viewModelShouldDisplayTotalProgress = viewModel.getShouldDisplayTotalProgress();
                    // read viewModel.totalParticipantsValue
                    viewModelTotalParticipantsValue = viewModel.getTotalParticipantsValue();
                    // read viewModel.shouldShowProgressForOtherTimeZone
                    viewModelShouldShowProgressForOtherTimeZone = viewModel.getShouldShowProgressForOtherTimeZone();
                    // read viewModel.eligibleTypesListValue
                    viewModelEligibleTypesListValue = viewModel.getEligibleTypesListValue();
                    // read viewModel.shouldShowJoinButton
                    viewModelShouldShowJoinButton = viewModel.getShouldShowJoinButton();
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                    // read viewModel.dailyMaxCreditsValue
                    viewModelDailyMaxCreditsValue = viewModel.getDailyMaxCreditsValue();
                    // read viewModel.eligibleTypesListTitle
                    viewModelEligibleTypesListTitle = viewModel.getEligibleTypesListTitle();
                    // read viewModel.joinLabel
                    viewModelJoinLabel = viewModel.getJoinLabel();
                    // read viewModel.shouldDisplayEligibleTypesList
                    viewModelShouldDisplayEligibleTypesList = viewModel.getShouldDisplayEligibleTypesList();
                    // read viewModel.hasAllowedDevices
                    viewModelHasAllowedDevices = viewModel.getHasAllowedDevices();
                    // read viewModel.totalProgressTitle
                    viewModelTotalProgressTitle = viewModel.getTotalProgressTitle();
                    // read viewModel.leaveButtonLabel
                    viewModelLeaveButtonLabel = viewModel.getLeaveButtonLabel();
                    // read viewModel.totalProgressValue
                    viewModelTotalProgressValue = viewModel.getTotalProgressValue();
                    // read viewModel.dailyMaxCreditsTitle
                    viewModelDailyMaxCreditsTitle = viewModel.getDailyMaxCreditsTitle();
                }
                // read !viewModel.shouldShowJoinButton
                viewModelShouldShowJoinButtonNot = !viewModelShouldShowJoinButton;
        }
        // Only the full-invalidate pass attaches click handlers. The callback objects never
        // change, so there is nothing to update on later passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btJoinFloating.setOnClickListener(mCallback1);
            this.btLeave.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read block above, so views are only written from values read
        // in this same pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btLeave.setEnabled(viewModelShouldEnableLeaveButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btLeave, viewModelLeaveButtonLabel);
            // The leave button uses the negated flag and the join container (below) uses the flag
            // itself, so exactly one of the two is visible.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btLeave, viewModelShouldShowJoinButtonNot);
            // The Spanned is set as a CharSequence, so its styling spans reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubProgressStatusText, viewModelProgressForOtherTimeZoneText);
            // The title and its text share one flag and always appear or disappear together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.clubProgressStatusText, viewModelShouldShowProgressForOtherTimeZone);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.clubProgressStatusTitle, viewModelShouldShowProgressForOtherTimeZone);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.floatingButtonContainer, viewModelShouldShowJoinButton);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.targetLayout, viewModelShouldDisplayTarget);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.totalProgressLayout, viewModelShouldDisplayTotalProgress);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.rlDailyCreditContainer, viewModelShouldDisplayMaxCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllowedDevicesTitle, viewModelAllowedDevicesTitle);
            // Title and value share getHasAllowedDevices(), so neither shows without the other.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvAllowedDevicesTitle, viewModelHasAllowedDevices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllowedDevicesValue, viewModelAllowedDevices);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvAllowedDevicesValue, viewModelHasAllowedDevices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeEndValue, viewModelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeJoinedTitle, viewModelJoinLabel);
            // The joined title and value share getShouldDisplayJoinTime().
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvChallengeJoinedTitle, viewModelShouldDisplayJoinTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeJoinedValue, viewModelJoinTime);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvChallengeJoinedValue, viewModelShouldDisplayJoinTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeParticipantsValue, viewModelTotalParticipantsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeProgressTitle, viewModelTotalProgressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeProgressValue, viewModelTotalProgressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeStartValue, viewModelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeTargetTitle, viewModelTargetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeTargetValue, viewModelTargetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyCreditTitle, viewModelDailyMaxCreditsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyCreditValue, viewModelDailyMaxCreditsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEligibleTypesListTitle, viewModelEligibleTypesListTitle);
            // The eligible-types title and value share one visibility flag.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvEligibleTypesListTitle, viewModelShouldDisplayEligibleTypesList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEligibleTypesListValue, viewModelEligibleTypesListValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvEligibleTypesListValue, viewModelShouldDisplayEligibleTypesList);
        }
        // Both included layouts are bound at the end of every pass, after this layout's own views.
        executeBindingsOn(challengeHeader);
        executeBindingsOn(viewUserStats);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.challenges.stats.view.listeners.IChallengeStatsActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source id 2 comes from mCallback1 (join) and id 1 from mCallback2 (leave), as assigned
        // in the constructor. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, a tap on either button is ignored.
                if (listenerJavaLangObjectNull) {


                    listener.joinChallenge();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.leaveChallenge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeHeader
        flag 1 (0x2L): viewUserStats
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
