/*
 * Binds a class-details screen's views to a ClassDetailsViewModel and forwards seven button clicks
 * to an IClassDetailsActionsListener. The constructor fills a 56-slot view array through
 * mapBindings, clears the views' tags, builds one click callback per button and calls
 * invalidateAll. Setters and invalidateAll record what changed as bits in mDirtyFlags and schedule
 * a rebind. executeBindings later takes and clears those bits, reads the view-model values into
 * locals and writes them to the views. Clicks arrive in _internalCallbackOnClick by numeric source
 * id and use whatever listener is set at that moment, so changing the listener needs no rebind.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.util.TextUtils;

/**
 * Implements the callback Listener interface. Each OnClickListener built in the constructor is
 * given this object and an id from 1 to 7, and _internalCallbackOnClick switches on those same
 * ids.
 */
public class ViewClassDetailsBindingImpl extends ViewClassDetailsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts, so mapBindings receives no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 35 to 55 of the bindings array. These views have an id but
     * no binding tag, and mapBindings uses this table to place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, by each construction's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 34 go to tagged views, so these numbers start at 35. If a slot number here
        // changes, the matching bindings[n] cast in the private constructor must change with it.
        sViewsWithIds.put(R.id.appBarLayout, 35);
        sViewsWithIds.put(R.id.image_container, 36);
        sViewsWithIds.put(R.id.video_container, 37);
        sViewsWithIds.put(R.id.thumbnail, 38);
        sViewsWithIds.put(R.id.player_loading_progress, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.details_container, 41);
        sViewsWithIds.put(R.id.tag_container, 42);
        sViewsWithIds.put(R.id.spots_start_barrier, 43);
        sViewsWithIds.put(R.id.live_stream_title, 44);
        sViewsWithIds.put(R.id.live_stream_icon, 45);
        sViewsWithIds.put(R.id.live_stream_divider, 46);
        sViewsWithIds.put(R.id.title_location, 47);
        sViewsWithIds.put(R.id.location_divider, 48);
        sViewsWithIds.put(R.id.title_schedule, 49);
        sViewsWithIds.put(R.id.schedule_divider, 50);
        sViewsWithIds.put(R.id.instructor_divider, 51);
        sViewsWithIds.put(R.id.description_title, 52);
        sViewsWithIds.put(R.id.start_guideline, 53);
        sViewsWithIds.put(R.id.end_guideline, 54);
        // 55 is the highest slot, which is why the public constructor asks mapBindings for an
        // array of 56.
        sViewsWithIds.put(R.id.group_x_details_progress, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group liveStreamGroup;
    /**
     * locationGroup (slot 20) and liveStreamGroup (slot 24) are held in this class rather than the
     * superclass. executeBindings sets their visibility from viewModel.locationVisible and
     * briefInfoViewModel.liveStream respectively.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group locationGroup;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback field is created once in the constructor and never reassigned. It is attached
     * to its button only when dirty bit 0x4 is set, which happens through invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Entry point used with an already inflated root. mapBindings walks the view tree and returns
     * the 56-slot array that the private constructor casts field by field.
     */
    public ViewClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose tag or id is absent from the layout leaves its slot null, and the matching
        // setTag(null) call below would then fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Each index must match the order of the superclass constructor's
     * parameters.
     */
    private ViewClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[55]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[39]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[17]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[42]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[33]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[10]
            );
        // Layout binding tags exist only so mapBindings can find these views. Once the views are
        // held in fields, the tags are reset to null.
        this.addPushReminderButton.setTag(null);
        this.addPushReminderTitle.setTag(null);
        this.addReminderButton.setTag(null);
        this.addReminderContainer.setTag(null);
        this.addReminderIcon.setTag(null);
        this.addReminderMessage.setTag(null);
        this.bookingStatus.setTag(null);
        this.childcare.setTag(null);
        this.classDate.setTag(null);
        this.className.setTag(null);
        this.classTime.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.container.setTag(null);
        this.descriptionBody.setTag(null);
        this.descriptionGroup.setTag(null);
        this.eventPrice.setTag(null);
        this.groupxDynamicLink.setTag(null);
        this.image.setTag(null);
        this.instructorGroup.setTag(null);
        this.instructorName.setTag(null);
        this.instructorTitle.setTag(null);
        this.layoutBottom.setTag(null);
        this.liveStreamLink.setTag(null);
        this.locationName.setTag(null);
        // These two fields belong to this class, so they are assigned here from slots 20 and 24
        // instead of through the super call.
        this.locationGroup = (androidx.constraintlayout.widget.Group) bindings[20];
        this.locationGroup.setTag(null);
        this.liveStreamGroup = (androidx.constraintlayout.widget.Group) bindings[24];
        this.liveStreamGroup.setTag(null);
        this.openMapsButton.setTag(null);
        this.playButton.setTag(null);
        this.spotsLeftLabel.setTag(null);
        this.spotsLeftProgress.setTag(null);
        this.streamLinkCopy.setTag(null);
        this.tbEnroll.setTag(null);
        this.tvClassSessionsText.setTag(null);
        this.tvExplanationCancellationText.setTag(null);
        this.waitlistDesc.setTag(null);
        // Attaches this binding to the root view so the data binding library can return it for
        // that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for the play thumbnail, 2 for the push reminder button, 3 for copying
        // the stream link, 4 for open maps, 5 for the calendar reminder, 6 for enroll and 7 for
        // the dynamic link. The field suffixes do not equal these ids, so go by the id when
        // rewiring.
        mCallback43 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // bind. That bind wires the listeners and branding and writes the default or current
        // view-model values.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops any pending 0x1 or 0x2 bit. Nothing is lost,
     * because 0x4 & 0x6 = 0x4 is non-zero, so both the one-time wiring block and the view-model
     * block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so setters on
        // other threads cannot lose bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than binding at once. Several setter calls before it
        // runs are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true for any set bit, including setListener's 0x1, even though that bit alone
     * updates no view.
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
     * Dispatches on the variable ids 4 (listener) and 9 (viewModel). Any other id changes nothing
     * and returns false, telling the caller this layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1. executeBindings tests only the 0x4 and 0x6 masks, and 0x1 & 0x6 = 0, so a
     * new listener changes no view. Click handling reads mListener at click time instead.
     */
    @Override
    public void setListener(@Nullable com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * ORs in bit 0x2. Since 0x2 & 0x6 is non-zero, the next pass rereads every view-model value.
     * Since 0x2 & 0x4 is zero, click listeners and branding colors are not reapplied. Passing null
     * makes the next pass write the default values.
     */
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so this always reports no change. Edits made inside an
     * existing view model reach the views only after setViewModel is called again or invalidateAll
     * runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the rest
        // of this method sets fresh bits and triggers another pass instead of having its bits
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. These defaults are what the views receive when
        // the view model, or its brief info, is null.
        java.lang.String viewModelEnrollButtonText = null;
        java.lang.String viewModelCalendarReminderText = null;
        boolean textUtilsNotEmptyViewModelCancellationPolicy = false;
        boolean viewModelEnrollButtonVisible = false;
        boolean viewModelLocationVisible = false;
        boolean viewModelCopyLinkVisible = false;
        java.lang.String viewModelPushReminderText = null;
        java.lang.String viewModelInstructorTitle = null;
        android.text.SpannableString viewModelPushReminderTimeText = null;
        int viewModelPushReminderIconTintColor = 0;
        boolean viewModelCalendarReminderTextVisible = false;
        int viewModelEnrollButtonColorScheme = 0;
        java.lang.String viewModelClassImageUrl = null;
        java.lang.String viewModelClassTime = null;
        boolean textUtilsNotEmptyViewModelDynamicLinkText = false;
        boolean textUtilsNotEmptyViewModelClassDescription = false;
        int viewModelDefaultClassImgRes = 0;
        boolean viewModelPushReminderVisible = false;
        boolean viewModelEnrollButtonEnabled = false;
        boolean textUtilsNotEmptyViewModelInstructorName = false;
        java.lang.String viewModelClassDate = null;
        boolean textUtilsNotEmptyViewModelSessionsText = false;
        java.lang.String viewModelInstructorName = null;
        java.lang.String viewModelClassName = null;
        com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel viewModelBriefInfoViewModel = null;
        java.lang.String viewModelLocationName = null;
        boolean viewModelShowPlayButton = false;
        int viewModelPushReminderIconBackgroundColor = 0;
        java.lang.String viewModelCancellationPolicy = null;
        java.lang.String viewModelSessionsText = null;
        java.lang.String viewModelDynamicLinkText = null;
        java.lang.String viewModelClassDescription = null;
        java.lang.String viewModelLiveStream = null;
        boolean viewModelButtonsContainerHidden = false;
        boolean viewModelButtonsContainerVisible = false;
        java.lang.String briefInfoViewModelSpotsText = null;
        boolean briefInfoViewModelChildCare = false;
        boolean briefInfoViewModelSpotsVisible = false;
        int briefInfoViewModelTotalSpots = 0;
        boolean briefInfoViewModelBookingStatusVisible = false;
        boolean briefInfoViewModelWaitListDescriptionVisible = false;
        int briefInfoViewModelSpotsColor = 0;
        java.lang.String briefInfoViewModelBookingStatusText = null;
        boolean briefInfoViewModelLiveStream = false;
        int briefInfoViewModelBookingStatusTextColor = 0;
        boolean briefInfoViewModelPriceVisible = false;
        int briefInfoViewModelLeftSpots = 0;
        java.lang.String briefInfoViewModelPriceText = null;
        java.lang.String briefInfoViewModelWaitListDescriptionText = null;
        int briefInfoViewModelBookingStatusBgColor = 0;
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs at the same time.
        com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel viewModel = mViewModel;

        // Mask 0x6 matches both setViewModel's 0x2 and invalidateAll's 0x4, so either one triggers
        // these reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null the reads are skipped and defaults remain.
                // buttonsContainerVisible is then computed as the negation of a false
                // buttonsContainerHidden, so layoutBottom receives true while most other
                // visibility flags stay false.
                if (viewModel != null) {
                    // read viewModel.buttonsContainerHidden
                    viewModelButtonsContainerHidden = viewModel.getButtonsContainerHidden();
                    // read viewModel.liveStream
                    viewModelLiveStream = viewModel.getLiveStream();
                    // read viewModel.defaultClassImgRes
                    viewModelDefaultClassImgRes = viewModel.getDefaultClassImgRes();
                    // read viewModel.classTime
                    viewModelClassTime = viewModel.getClassTime();
                    // read viewModel.calendarReminderTextVisible
                    viewModelCalendarReminderTextVisible = viewModel.getCalendarReminderTextVisible();
                    // read viewModel.dynamicLinkText
                    viewModelDynamicLinkText = viewModel.getDynamicLinkText();
                    // read viewModel.enrollButtonVisible
                    viewModelEnrollButtonVisible = viewModel.isEnrollButtonVisible();
                    // read viewModel.instructorTitle
                    viewModelInstructorTitle = viewModel.getInstructorTitle();
                    // read viewModel.enrollButtonEnabled
                    viewModelEnrollButtonEnabled = viewModel.isEnrollButtonEnabled();
                    // read viewModel.pushReminderText
                    viewModelPushReminderText = viewModel.getPushReminderText();
                    // read viewModel.pushReminderTimeText
                    viewModelPushReminderTimeText = viewModel.getPushReminderTimeText();
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                    // read viewModel.pushReminderIconTintColor
                    viewModelPushReminderIconTintColor = viewModel.getPushReminderIconTintColor();
                    // read viewModel.copyLinkVisible
                    viewModelCopyLinkVisible = viewModel.getCopyLinkVisible();
                    // read viewModel.showPlayButton
                    viewModelShowPlayButton = viewModel.getShowPlayButton();
                    // read viewModel.pushReminderVisible
                    viewModelPushReminderVisible = viewModel.getPushReminderVisible();
                    // read viewModel.cancellationPolicy
                    viewModelCancellationPolicy = viewModel.getCancellationPolicy();
                    // read viewModel.classImageUrl
                    viewModelClassImageUrl = viewModel.getClassImageUrl();
                    // read viewModel.classDate
                    viewModelClassDate = viewModel.getClassDate();
                    // read viewModel.sessionsText
                    viewModelSessionsText = viewModel.getSessionsText();
                    // read viewModel.enrollButtonColorScheme
                    viewModelEnrollButtonColorScheme = viewModel.getEnrollButtonColorScheme();
                    // read viewModel.enrollButtonText
                    viewModelEnrollButtonText = viewModel.getEnrollButtonText();
                    // read viewModel.pushReminderIconBackgroundColor
                    viewModelPushReminderIconBackgroundColor = viewModel.getPushReminderIconBackgroundColor();
                    // read viewModel.instructorName
                    viewModelInstructorName = viewModel.getInstructorName();
                    // read viewModel.calendarReminderText
                    viewModelCalendarReminderText = viewModel.getCalendarReminderText();
                    // read viewModel.briefInfoViewModel
                    viewModelBriefInfoViewModel = viewModel.getBriefInfoViewModel();
                    // read viewModel.locationVisible
                    viewModelLocationVisible = viewModel.getLocationVisible();
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                    // read viewModel.classDescription
                    viewModelClassDescription = viewModel.getClassDescription();
                }


                // read !viewModel.buttonsContainerHidden
                viewModelButtonsContainerVisible = !viewModelButtonsContainerHidden;
                // read TextUtils.notEmpty(viewModel.dynamicLinkText)
                textUtilsNotEmptyViewModelDynamicLinkText = TextUtils.notEmpty(viewModelDynamicLinkText);
                // read TextUtils.notEmpty(viewModel.cancellationPolicy)
                textUtilsNotEmptyViewModelCancellationPolicy = TextUtils.notEmpty(viewModelCancellationPolicy);
                // read TextUtils.notEmpty(viewModel.sessionsText)
                textUtilsNotEmptyViewModelSessionsText = TextUtils.notEmpty(viewModelSessionsText);
                // read TextUtils.notEmpty(viewModel.instructorName)
                textUtilsNotEmptyViewModelInstructorName = TextUtils.notEmpty(viewModelInstructorName);
                // read TextUtils.notEmpty(viewModel.classDescription)
                textUtilsNotEmptyViewModelClassDescription = TextUtils.notEmpty(viewModelClassDescription);

                // Brief info is a nested object taken from the view model. If it is null, or the
                // view model was null, its flags stay false and its colors, counts and texts stay
                // 0 or null.
                if (viewModelBriefInfoViewModel != null) {
                    // read briefInfoViewModel.spotsText
                    briefInfoViewModelSpotsText = viewModelBriefInfoViewModel.getSpotsText();
                    // read briefInfoViewModel.childCare
                    briefInfoViewModelChildCare = viewModelBriefInfoViewModel.isChildCare();
                    // read briefInfoViewModel.spotsVisible
                    briefInfoViewModelSpotsVisible = viewModelBriefInfoViewModel.isSpotsVisible();
                    // read briefInfoViewModel.totalSpots
                    briefInfoViewModelTotalSpots = viewModelBriefInfoViewModel.getTotalSpots();
                    // read briefInfoViewModel.bookingStatusVisible
                    briefInfoViewModelBookingStatusVisible = viewModelBriefInfoViewModel.isBookingStatusVisible();
                    // read briefInfoViewModel.waitListDescriptionVisible
                    briefInfoViewModelWaitListDescriptionVisible = viewModelBriefInfoViewModel.isWaitListDescriptionVisible();
                    // read briefInfoViewModel.spotsColor
                    briefInfoViewModelSpotsColor = viewModelBriefInfoViewModel.getSpotsColor();
                    // read briefInfoViewModel.bookingStatusText
                    briefInfoViewModelBookingStatusText = viewModelBriefInfoViewModel.getBookingStatusText();
                    // read briefInfoViewModel.liveStream
                    briefInfoViewModelLiveStream = viewModelBriefInfoViewModel.getLiveStream();
                    // read briefInfoViewModel.bookingStatusTextColor
                    briefInfoViewModelBookingStatusTextColor = viewModelBriefInfoViewModel.getBookingStatusTextColor();
                    // read briefInfoViewModel.priceVisible
                    briefInfoViewModelPriceVisible = viewModelBriefInfoViewModel.isPriceVisible();
                    // read briefInfoViewModel.leftSpots
                    briefInfoViewModelLeftSpots = viewModelBriefInfoViewModel.getLeftSpots();
                    // read briefInfoViewModel.priceText
                    briefInfoViewModelPriceText = viewModelBriefInfoViewModel.getPriceText();
                    // read briefInfoViewModel.waitListDescriptionText
                    briefInfoViewModelWaitListDescriptionText = viewModelBriefInfoViewModel.getWaitListDescriptionText();
                    // read briefInfoViewModel.bookingStatusBgColor
                    briefInfoViewModelBookingStatusBgColor = viewModelBriefInfoViewModel.getBookingStatusBgColor();
                }
        }
        // Runs only when bit 0x4 is set, that is after invalidateAll, including the constructor's
        // call. For example, a pass with flags 0x2 from setViewModel skips this block, so
        // listeners are attached once and not rebuilt on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
                // addPushReminderButton gets mCallback40 (id 2, onAddReminderButtonClicked), while
                // addReminderButton gets mCallback43 (id 5, onAddToCalendarButtonClicked). The
                // similar names lead to different listener methods.
                this.addPushReminderButton.setOnClickListener(mCallback40);
                this.addReminderButton.setOnClickListener(mCallback43);
                // The branding color is read from the root view's context at bind time, so a
                // branding change shows only after another invalidateAll.
                this.addReminderMessage.setTextColor(BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
                // The content scrim is the drawable CollapsingToolbarLayout shows over its content
                // once the toolbar collapses. It comes from the same branding source as the color
                // above.
                this.collapsingToolbarLayout.setContentScrim(BrandingDrawableFactory.getActionBarBackgroundDynamicColorDrawable(getRoot().getContext()));
                this.groupxDynamicLink.setOnClickListener(mCallback45);
                this.openMapsButton.setOnClickListener(mCallback42);
                this.playButton.setOnClickListener(mCallback39);
                this.streamLinkCopy.setOnClickListener(mCallback41);
                this.tbEnroll.setOnClickListener(mCallback44);
        }
        // Second 0x6 block, run after the one-time wiring. It writes every value read above,
        // including defaults when the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The title shows pushReminderTimeText, a SpannableString, while addReminderMessage
            // shows pushReminderText. Both sit in addReminderContainer, whose visibility comes
            // from pushReminderVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPushReminderTitle, viewModelPushReminderTimeText);
            // The button's text and visibility both come from the calendar-reminder values,
            // independent of the push-reminder container above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addReminderButton, viewModelCalendarReminderText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.addReminderButton, viewModelCalendarReminderTextVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.addReminderContainer, viewModelPushReminderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addReminderMessage, viewModelPushReminderText);
            // bookingStatus takes its text, text color and visibility here. Its background tint is
            // set in the API 21 block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatus, briefInfoViewModelBookingStatusText);
            this.bookingStatus.setTextColor(briefInfoViewModelBookingStatusTextColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bookingStatus, briefInfoViewModelBookingStatusVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.childcare, briefInfoViewModelChildCare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classDate, viewModelClassDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTime, viewModelClassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody, viewModelClassDescription);
            // The description group has no visibility flag of its own: it shows only when
            // TextUtils.notEmpty accepts the description. The same rule drives the dynamic link,
            // instructor group, sessions text and cancellation text.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.descriptionGroup, textUtilsNotEmptyViewModelClassDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventPrice, briefInfoViewModelPriceText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.eventPrice, briefInfoViewModelPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupxDynamicLink, viewModelDynamicLinkText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.groupxDynamicLink, textUtilsNotEmptyViewModelDynamicLinkText);
            // Receives both the image URL and a fallback drawable resource id. With a null view
            // model these are null and 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModelClassImageUrl, viewModelDefaultClassImgRes);
            // Visibility depends on the instructor name only, so a non-empty instructorTitle stays
            // hidden when the name is empty.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instructorGroup, textUtilsNotEmptyViewModelInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, viewModelInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorTitle, viewModelInstructorTitle);
            // Uses the negated buttonsContainerHidden computed above, so it is the one visibility
            // here that defaults to true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.layoutBottom, viewModelButtonsContainerVisible);
            // Link text comes from viewModel.liveStream, a String, while liveStreamGroup
            // visibility below comes from briefInfoViewModel.liveStream, a boolean. These are two
            // separate sources that must agree for the link to appear.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStreamLink, viewModelLiveStream);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            // locationGroup and liveStreamGroup are ConstraintLayout Groups, so one visibility
            // call covers every view the layout places in each group.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.locationGroup, viewModelLocationVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.liveStreamGroup, briefInfoViewModelLiveStream);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.playButton, viewModelShowPlayButton);
            // spotsColor colors this label's text and also tints the progress bar in the API 21
            // block, keeping the two in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotsLeftLabel, briefInfoViewModelSpotsText);
            this.spotsLeftLabel.setTextColor(briefInfoViewModelSpotsColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.spotsLeftLabel, briefInfoViewModelSpotsVisible);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // If the max were 0 and leftSpots were 5, calling setProgress first would store 0, and
            // the later setMax(20) would leave the bar empty. In this order the bar shows 5 of 20.
            this.spotsLeftProgress.setMax(briefInfoViewModelTotalSpots);
            // The bar fills by spots left, not spots taken. For example, 5 left of 20 fills one
            // quarter.
            this.spotsLeftProgress.setProgress(briefInfoViewModelLeftSpots);
            // Shares spotsVisible with the label, so the label and bar always show or hide
            // together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.spotsLeftProgress, briefInfoViewModelSpotsVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.streamLinkCopy, viewModelCopyLinkVisible);
            // Enabled and visible are separate flags. A visible but disabled enroll button does
            // not deliver clicks, so id 6 never reaches the listener in that state.
            this.tbEnroll.setEnabled(viewModelEnrollButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbEnroll, viewModelEnrollButtonText);
            // The int color scheme from the view model is passed through as given. A null view
            // model passes 0.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setNetpulesButton2ColorScheme(this.tbEnroll, viewModelEnrollButtonColorScheme);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tbEnroll, viewModelEnrollButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassSessionsText, viewModelSessionsText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvClassSessionsText, textUtilsNotEmptyViewModelSessionsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanationCancellationText, viewModelCancellationPolicy);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvExplanationCancellationText, textUtilsNotEmptyViewModelCancellationPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitlistDesc, briefInfoViewModelWaitListDescriptionText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.waitlistDesc, briefInfoViewModelWaitListDescriptionVisible);
            // The tint-list setters below exist only from API 21. On older devices all four tints
            // are skipped and the views keep their layout colors.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.addReminderIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPushReminderIconBackgroundColor));
                // Converters wraps one color int into a ColorStateList used for every state. A
                // default of 0 is a fully transparent ARGB color.
                this.addReminderIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPushReminderIconTintColor));
                // Background tint for the booking status badge, from the brief info's
                // bookingStatusBgColor.
                this.bookingStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(briefInfoViewModelBookingStatusBgColor));
                // Progress tint uses spotsColor, the same value applied to the label text above.
                this.spotsLeftProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(briefInfoViewModelSpotsColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, and the clicked view
        // argument is unused. An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            // Each case copies mListener into a local before checking it, so a concurrent
            // setListener(null) cannot null it between the check and the call. Id 1 comes from
            // playButton.
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                // Clicks that arrive before setListener, or after setListener(null), are dropped
                // silently.
                if (listenerNotNull) {


                    listener.onThumbhailPlayClicked();
                }
                break;
            }
            // Id 2 comes from addPushReminderButton, which is shown inside addReminderContainer
            // when pushReminderVisible is true.
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onAddReminderButtonClicked();
                }
                break;
            }
            // Id 3 comes from streamLinkCopy, visible only when copyLinkVisible is true.
            case 3: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onCopyLiveStreamLink();
                }
                break;
            }
            // Id 4 comes from openMapsButton, although the listener method it calls is
            // onClubSelected.
            case 4: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClubSelected();
                }
                break;
            }
            // Id 5 comes from addReminderButton, whose visibility follows
            // calendarReminderTextVisible.
            case 5: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onAddToCalendarButtonClicked();
                }
                break;
            }
            // Id 6 comes from tbEnroll, and only while that button is both visible and enabled.
            case 6: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onEnrollButtonClicked();
                }
                break;
            }
            // Id 7 comes from groupxDynamicLink, shown only when the dynamic link text is
            // non-empty.
            case 7: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;

                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onDynamicLinkClicked();
                }
                // Each case ends in break, so a click runs exactly one listener method.
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
