/*
 * Loads one class using the club and class ids from its intent, shows it through a data-bound view
 * model, and sends booking taps back to the API. Every request goes through call, which disables
 * the enroll button, runs the request on the IO dispatcher and shows the class it returns. The
 * last class shown is kept in groupXClass, and the enroll and reminder handlers act on it.
 * Reminder state is held by the reminder use case, keyed by class id. Subclasses can watch each
 * shown class through onClassShown.
 */
package com.tortevo.mobile.groupx.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.databinding.ViewClassDetailsBinding
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener
import com.tortevo.mobile.groupx.details.usecase.IClassReminderUseCase
import com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel
import com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel
import com.tortevo.mobile.groupx.details.viewmodel.spotsLeftColor
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * A club's class: its name, date and time, instructor, spots and the member's booking, and the one booking action
 * the server allows now (book, cancel, join or leave the wait list); before the booking window opens, a reminder for
 * its opening.
 */
open class ClassDetailsActivity : ActivityBase2(), IClassDetailsActionsListener {

    companion object {
        /**
         * Both extras are required, because the clubUuid and classId getters use !! and throw if
         * one is missing; createIntent always sets both.
         */
        const val EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID"
        const val EXTRA_CLASS_ID = "EXTRA_CLASS_ID"

        fun createIntent(context: Context, clubUuid: String, classId: String): Intent =
            Intent(context, ClassDetailsActivity::class.java)
                .putExtra(EXTRA_CLUB_UUID, clubUuid)
                .putExtra(EXTRA_CLASS_ID, classId)
    }

    @Inject
    lateinit var api: GroupXApi

    /**
     * This is nullable; without credentials, the enroll tap does nothing.
     */
    @Inject
    @JvmField
    var credentials: UserCredentials? = null

    @Inject
    lateinit var reminderUseCase: IClassReminderUseCase

    private lateinit var binding: ViewClassDetailsBinding
    /**
     * This is null until the first load succeeds, and the button handlers return early while it is
     * null.
     */
    private var groupXClass: GroupXClass? = null
    /**
     * These values are read from the intent on each access rather than stored.
     */
    private val clubUuid get() = intent.getStringExtra(EXTRA_CLUB_UUID)!!
    private val classId get() = intent.getStringExtra(EXTRA_CLASS_ID)!!

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewClassDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.listener = this
        // The first load. If it fails, only the error is shown, because no class has been kept
        // yet.
        call { api.getClass(clubUuid, classId) }
    }

    private fun call(request: () -> GroupXClass) {
        // The enroll button is disabled at the start of each request.
        binding.tbEnroll.isEnabled = false
        LifecycleCoroutineScope(this).launch {
            try {
                show(withContext(Dispatchers.IO) { request() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure, the last good class is shown again to restore the screen, and then a
                // general error is shown.
                groupXClass?.let { show(it) }
                NetworkingErrorView(this@ClassDetailsActivity).showGeneralError(null)
            }
        }
    }

    /** The class as the server answered it last (shown now). */
    protected open fun onClassShown(groupXClass: GroupXClass) = Unit

    private fun show(groupXClass: GroupXClass) {
        // The class is stored first, so later taps act on what is on screen.
        this.groupXClass = groupXClass
        onClassShown(groupXClass)
        val brief = groupXClass.brief
        val options = brief.availableOptions
        // The order matters: a booked class offers cancel, a wait-listed class offers leave, and
        // otherwise booking comes before joining the wait list. For example, an unbooked class
        // with addToClass false and addToWaitlist true gives "join wait list". Null options give
        // "not bookable".
        val action = when {
            brief.isBooked && options?.removeFromClass == true -> R.string.class_details_cancel
            brief.isWaitlisted && options?.removeFromWaitlist == true -> R.string.class_details_leave_waitlist
            options?.addToClass == true -> R.string.class_details_book
            options?.addToWaitlist == true -> R.string.class_details_join_waitlist
            else -> R.string.class_details_not_bookable
        }
        val status = when {
            brief.isBooked -> getString(R.string.class_details_booked)
            // The wait-list position shows as 0 when attendee details are missing.
            brief.isWaitlisted -> getString(R.string.class_details_waitlisted, groupXClass.attendeeDetails?.waitlistPosition ?: 0)
            else -> null
        }
        // The booking-window start counts only while it lies in the future and the class is not
        // booked; otherwise the reminder row is hidden. For example, a window opening tomorrow for
        // an unbooked class gives opensAt equal to that time.
        val opensAt = groupXClass.details?.bookingWindowStart?.takeIf { it > System.currentTimeMillis() && !brief.isBooked }
        // The use case is asked only when there is an opening to remind of.
        val reminderSet = opensAt != null && reminderUseCase.isPushReminderEnabled(groupXClass.id)
        binding.viewModel = ClassDetailsViewModel().apply {
            className = brief.name
            classDescription = groupXClass.details?.description
            instructorName = brief.instructor?.fullName
            instructorTitle = getString(R.string.instructor)
            // The date and times use the device locale's default formats, and the time shows as
            // "start – end".
            classDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(brief.startDateTime))
            classTime = DateFormat.getTimeInstance(DateFormat.SHORT).let {
                "${it.format(Date(brief.startDateTime))} – ${it.format(Date(brief.endDateTime))}"
            }
            isEnrollButtonVisible = true
            // The button is disabled only when none of the four actions applies.
            isEnrollButtonEnabled = action != R.string.class_details_not_bookable
            enrollButtonText = getString(action)
            pushReminderVisible = opensAt != null
            pushReminderTimeText = opensAt?.let { SpannableString(getString(R.string.class_details_booking_opens,
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it)))) }
            pushReminderText = getString(if (reminderSet) R.string.class_details_reminder_set else R.string.class_details_remind_me)
            // The reminder icon uses the brand's main dynamic colour.
            pushReminderIconTintColor = BrandingColorFactory.getMainDynamicColor(this@ClassDetailsActivity)
            briefInfoViewModel = BriefInfoViewModel().apply {
                // The spots line is hidden when the class reports no spots-left count.
                spotsText = brief.spotsLeft?.let { getString(R.string.class_details_spots_left, it) }
                isSpotsVisible = spotsText != null
                // A missing capacity or spots count is treated as 0 for the colour.
                totalSpots = brief.maxCapacity ?: 0
                leftSpots = brief.spotsLeft ?: 0
                spotsColor = spotsLeftColor(this@ClassDetailsActivity, leftSpots, totalSpots)
                bookingStatusText = status
                isBookingStatusVisible = status != null
                bookingStatusTextColor = ContextCompat.getColor(this@ClassDetailsActivity, R.color.classes44_booking_status)
                bookingStatusBgColor = ContextCompat.getColor(this@ClassDetailsActivity, R.color.classes44_booking_status_bg)
                liveStream = brief.liveStreamClass
                isChildCare = brief.childCare
            }
        }
        // Data Binding applies the new view model now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onEnrollButtonClicked() {
        // Without a shown class or a member uuid, no request is sent.
        val brief = groupXClass?.brief ?: return
        val me = credentials?.uuid ?: return
        call {
            // This mirrors the branch order in show so the request matches the button label. When
            // none of the first three branches applies, the member joins the wait list.
            when {
                brief.isBooked && brief.availableOptions?.removeFromClass == true -> api.removeFromClass(clubUuid, classId, me)
                brief.isWaitlisted && brief.availableOptions?.removeFromWaitlist == true -> api.removeFromWaitlist(clubUuid, classId, me)
                // Books the class without choosing a spot.
                brief.availableOptions?.addToClass == true -> api.addToClass(clubUuid, classId, me, null)
                else -> api.addToWaitlist(clubUuid, classId, me)
            }
        }
    }

    /** Sets the reminder for the opening of the booking window, or removes the one set. */
    override fun onAddReminderButtonClicked() {
        val groupXClass = groupXClass ?: return
        // The toggle reads the state from the use case, not from the label on screen.
        if (reminderUseCase.isPushReminderEnabled(groupXClass.id)) {
            reminderUseCase.removePushReminderForClass(groupXClass.id)
        } else {
            // The reminder uses the device's default time zone.
            reminderUseCase.addPushReminderForClass(groupXClass, TimeZone.getDefault())
        }
        // Redraws from the kept class so the reminder label flips; no request is sent.
        show(groupXClass)
    }

    // Video, calendar reminders, live stream link, club, calendar and dynamic link are not offered for a class yet
    override fun onThumbhailPlayClicked() = Unit

    override fun onCopyLiveStreamLink() = Unit

    override fun onClubSelected() = Unit

    override fun onAddToCalendarButtonClicked() = Unit

    override fun onDynamicLinkClicked() = Unit

    /**
     * This is the name reported to analytics for this screen.
     */
    override fun getAnalyticsScreenName(): String? = "Class Details"
}
