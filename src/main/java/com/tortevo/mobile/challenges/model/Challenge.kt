/*
 * Holds one challenge as read from JSON through Jackson annotations and passed between Android
 * components as a Parcelable. The getters below work out display dates, the user's progress,
 * whether the challenge has finished and where the participant list should start. The time getters
 * share one rule: UTC values win over club-local values when they are positive, and dates are
 * shown in UTC only when both UTC bounds are set. writeToParcel and CREATOR must write and read
 * the fields in exactly the same order.
 */
package com.tortevo.mobile.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserStats
import com.tortevo.mobile.core.util.DateTimeUtils
import java.util.Comparator
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

data class Challenge(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("shortDescription")
    val shortDescription: String?,
    @JsonProperty("longDescription")
    val longDescription: String?,
    @JsonProperty("rulesDescription")
    val rulesDescription: String?,
    @JsonProperty("shortDescriptionHtmlStripped")
    val shortDescriptionHtmlStripped: String?,
    @JsonProperty("longDescriptionHtmlStripped")
    val longDescriptionHtmlStripped: String?,
    @JsonProperty("rulesDescriptionHtmlStripped")
    val rulesDescriptionHtmlStripped: String?,
    @JsonProperty("goal")
    val goal: Double?,
    @JsonProperty("startTime")
    val startTime: Long?,
    @JsonProperty("endTime")
    val endTime: Long?,
    @JsonProperty("utcStartTime")
    val utcStartTime: Long?,
    @JsonProperty("utcEndTime")
    val utcEndTime: Long?,
    @JsonProperty("totalProgress")
    val totalProgress: Double?,
    @JsonProperty("totalParticipants")
    val totalParticipants: Int?,
    @JsonProperty("dailyMaxCredit")
    val dailyMaxCredit: Double?,
    @JsonProperty("countOfParticipatingClubs")
    val countOfParticipatingClubs: Int?,
    @JsonProperty("countOfClubsInProgress")
    val countOfClubsInProgress: Int?,
    @JsonProperty("finished")
    val finished: Boolean,
    @JsonProperty("hasPrize")
    val hasPrize: Boolean,
    @JsonProperty("isJoined")
    var isJoined: Boolean,
    @JsonProperty("myStats")
    val myStats: UserStats?,
    @JsonProperty("dynamicFields")
    val dynamicFields: List<ChallengeDynamicFields>?,
    @JsonProperty("unit")
    val unit: String?,
    @JsonProperty("joinedTimezoneID")
    val joinedTimezoneID: String?,
    @JsonProperty("widgetImageUrl")
    val widgetImageUrl: String?,
    @JsonProperty("activityType")
    val activityType: ActivityType?,
    @JsonProperty("participants")
    val participants: List<Participant>?
) : Parcelable {

    // Whatever isJoined value came from JSON or from a parcel is replaced here, so a challenge
    // counts as joined exactly when myStats is present.
    init {
        isJoined = myStats != null
    }

    // Uses the UTC zone only when both UTC bounds are positive, and the user's home club zone
    // otherwise. The application instance is looked up on every read.
    val formattedStartDateWithTime: String
        get() {
            val application = TortevoApplication.getInstance()
            val currentTimezone = application.userHomeclubTimezone
            return DateTimeUtils.formatDateTime(
                Date(startTimeV2),
                if (!isUtcTimeAvailable) currentTimezone else TimeZone.getTimeZone("UTC")
            )
        }

    val formattedEndDateWithTime: String
        get() {
            val application = TortevoApplication.getInstance()
            val currentTimezone = application.userHomeclubTimezone
            return DateTimeUtils.formatDateTime(
                Date(endTimeV2),
                if (!isUtcTimeAvailable) currentTimezone else TimeZone.getTimeZone("UTC")
            )
        }

    // Same zone choice as formattedStartDateWithTime, but formats only the date in the medium
    // style, without a time.
    val challengeFormattedStartDate: String
        get() = getChallengeFormattedDate(startTimeV2)

    val challengeFormattedEndDate: String
        get() = getChallengeFormattedDate(endTimeV2)

    /**
     * @return the UTC end time when it is set, otherwise the club-local end time
     */
    val endTimeV2: Long
        get() = (if (utcEndTime.orZero() > 0) utcEndTime else endTime).orZero()

    /**
     * @return the UTC start time when it is set, otherwise the club-local start time
     */
    val startTimeV2: Long
        get() = (if (utcStartTime.orZero() > 0) utcStartTime else startTime).orZero()

    // Caps the rounded percentage at 100 and keeps the ends honest. With goal 200 and value 199,
    // 99.5 rounds to 100 but drops to 99 because the goal is not met. With goal 1000 and value 1,
    // 0.1 rounds to 0 but rises to 1 because some progress exists. A null goal counts as 1.0, and
    // without myStats the result is 0.
    val progressPercents: Int
        get() {
            myStats?.let { myStats ->
                var progress: Int =
                    Math.min(((myStats.value.orZero() * 100.0) / (goal ?: 1.0)).roundToInt(), 100)
                if (progress == 100 && myStats.value.orZero() < (goal ?: 1.0)) {
                    progress = 99
                }
                if (progress == 0 && myStats.value.orZero() > 0) {
                    progress = 1
                }
                return progress
            }
            return 0
        }

    // True when this club's end time has passed but the challenge is not yet over everywhere. That
    // happens when the server flag is false and countOfClubsInProgress is not 0, including when it
    // is null.
    val isChallengeFinishedForCurrentHomeclubTimezoneOnly: Boolean
        get() = !isChallengeCompletelyFinishedForAllClubs && isChallengeFinishedForCurrentHomeclubTimezone


    // The server's finished flag alone is enough. Otherwise the local end time must have passed
    // and countOfClubsInProgress must be exactly 0; a null count does not match.
    val isChallengeCompletelyFinishedForAllClubs: Boolean
        get() = finished || (isChallengeFinishedForCurrentHomeclubTimezone &&
                countOfClubsInProgress == 0)

    // With UTC bounds, now is the value from DateTimeUtils.getCurrentTimeWithHomeClubOffset;
    // without them, the raw device clock. The check is strictly greater, so the exact end
    // millisecond still counts as running.
    private val isChallengeFinishedForCurrentHomeclubTimezone: Boolean
        get() {
            val currentTime: Long =
                if (isUtcTimeAvailable) DateTimeUtils.getCurrentTimeWithHomeClubOffset() else System.currentTimeMillis()
            return currentTime > endTimeV2
        }

    // Both bounds must be positive; a single UTC bound is not enough to switch formatting or clock
    // handling to UTC.
    private val isUtcTimeAvailable: Boolean
        get() = utcEndTime.orZero() > 0 && utcStartTime.orZero() > 0

    // Requires both club counts to be exactly 0 and the challenge not finished; a null count makes
    // this false.
    fun isOldChallenge(): Boolean = !finished && (countOfClubsInProgress == 0) && (countOfParticipatingClubs == 0)

    private fun getChallengeFormattedDate(timestamp: Long): String {
        val application = TortevoApplication.getInstance()
        val currentTimezone = application.userHomeclubTimezone
        return DateTimeUtils.formatDateV2(
            Date(timestamp),
            if (!isUtcTimeAvailable) currentTimezone else TimeZone.getTimeZone("UTC"),
            DateTimeUtils.FormattingType.DATE_MEDIUM
        )
    }

    // Picks the first rank of a page roughly centred on the user, clamped to the list end and to
    // 1. With pageSize 25, rank 40 and 100 participants: 40 - 12 = 28, and the last full page
    // starts at 76, so the result is 28. With rank 95, 83 exceeds 76, so the result is 76. With
    // rank 5, -7 falls back to 1. Without myStats or when not joined, the result is 1.
    fun countStartItem(pageSize: Int): Int {
        myStats?.let { myStats ->
            if (isJoined) {
                val spaceValue = pageSize / 2
                var startValue = myStats.rank - spaceValue
                if (totalParticipants.orZero() - pageSize + 1 < startValue) {
                    startValue = totalParticipants.orZero() - pageSize + 1
                }
                if (startValue > 0) {
                    return startValue
                }
            }
            return 1
        }
        return 1
    }

    // progressPercents only reaches 100 when the value is at least the goal, so this is a
    // reached-goal check.
    fun isChallengeCompletedByUser(): Boolean {
        return progressPercents >= 100
    }

    companion object {
        const val UNIT_CHECKINS = "checkins"
        const val PAGE_SIZE_DEFAULT_PARTICIPANTS = 25
        const val PAGE_SIZE_DEFAULT_CHALLENGES = 10

        /**
         * Sorts by effective end time, earliest first; a challenge with no times at all has 0 and
         * sorts first.
         */
        val challengesComparator: Comparator<Challenge> = Comparator { first, second ->
            first.endTimeV2.compareTo(second.endTimeV2)
        }

        /**
         * Reads values in the order writeToParcel writes them. Each nullable primitive or list is
         * preceded by an int flag, where 0 means null and anything else means the value follows.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = object : Parcelable.Creator<Challenge> {
            override fun createFromParcel(source: Parcel): Challenge {
                return Challenge(
                    id = source.readLong(),
                    name = source.readString(),
                    shortDescription = source.readString(),
                    longDescription = source.readString(),
                    rulesDescription = source.readString(),
                    shortDescriptionHtmlStripped = source.readString(),
                    longDescriptionHtmlStripped = source.readString(),
                    rulesDescriptionHtmlStripped = source.readString(),
                    goal = if (source.readInt() != 0) source.readDouble() else null,
                    startTime = if (source.readInt() != 0) source.readLong() else null,
                    endTime = if (source.readInt() != 0) source.readLong() else null,
                    utcStartTime = if (source.readInt() != 0) source.readLong() else null,
                    utcEndTime = if (source.readInt() != 0) source.readLong() else null,
                    totalProgress = if (source.readInt() != 0) source.readDouble() else null,
                    totalParticipants = if (source.readInt() != 0) source.readInt() else null,
                    dailyMaxCredit = if (source.readInt() != 0) source.readDouble() else null,
                    countOfParticipatingClubs = if (source.readInt() != 0) source.readInt() else null,
                    countOfClubsInProgress = if (source.readInt() != 0) source.readInt() else null,
                    finished = source.readInt() != 0,
                    hasPrize = source.readInt() != 0,
                    isJoined = source.readInt() != 0,
                    myStats = source.readParcelable<UserStats>(Challenge::class.java.classLoader),
                    dynamicFields = if (source.readInt() != 0) {
                        // The element count follows the presence flag, and each element is read
                        // directly by the element type's CREATOR with no class name in the stream.
                        val size = source.readInt()
                        ArrayList<ChallengeDynamicFields>(size).apply {
                            for (i in 0 until size) {
                                add(ChallengeDynamicFields.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        // A 0 flag yields null, not an empty list, so null and empty survive a
                        // round trip as distinct values.
                        null
                    },
                    unit = source.readString(),
                    joinedTimezoneID = source.readString(),
                    widgetImageUrl = source.readString(),
                    activityType = if (source.readInt() != 0) ActivityType.valueOf(source.readString()!!) else null,
                    participants = if (source.readInt() != 0) {
                        val size = source.readInt()
                        ArrayList<Participant>(size).apply {
                            for (i in 0 until size) {
                                add(Participant.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        null
                    }
                )
            }

            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
        }
    }

    // Returns 0 to report no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // Any field added, removed or reordered here must be changed the same way in CREATOR, or every
    // later read will be misaligned.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(shortDescription)
        writeString(longDescription)
        writeString(rulesDescription)
        writeString(shortDescriptionHtmlStripped)
        writeString(longDescriptionHtmlStripped)
        writeString(rulesDescriptionHtmlStripped)
        // The let block ends in writeDouble, which returns Unit, not null, so the elvis branch
        // runs only when goal is null. The same pattern is used for every nullable field below.
        goal?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        startTime?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        endTime?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        utcStartTime?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        utcEndTime?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        totalProgress?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        totalParticipants?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        dailyMaxCredit?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        countOfParticipatingClubs?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        countOfClubsInProgress?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (finished) 1 else 0)
        writeInt(if (hasPrize) 1 else 0)
        // Written to keep the layout fixed, although init recomputes isJoined from myStats when
        // the parcel is read.
        writeInt(if (isJoined) 1 else 0)
        // writeParcelable stores the class name along with the object and handles null itself, so
        // no flag int is written here, unlike the lists.
        writeParcelable(myStats, flags)
        dynamicFields?.let {
            writeInt(1)
            writeInt(it.size)
            // Elements are written with flags 0 and no class name, which matches the direct
            // ChallengeDynamicFields.CREATOR calls on the reading side.
            it.forEach { dynamicField -> dynamicField.writeToParcel(this, 0) }
        } ?: writeInt(0)
        writeString(unit)
        writeString(joinedTimezoneID)
        writeString(widgetImageUrl)
        activityType?.let {
            writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws if the name is
            // missing from ActivityType in the reading process.
            writeString(it.name)
        } ?: writeInt(0)
        participants?.let {
            writeInt(1)
            writeInt(it.size)
            // Same size-then-elements layout as dynamicFields, read back through
            // Participant.CREATOR.
            it.forEach { participant -> participant.writeToParcel(this, 0) }
        } ?: writeInt(0)
    }
}
