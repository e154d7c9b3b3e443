/*
 * Reads and writes the classes table through Room, filtering booked classes by four flags: brief
 * or attendee booked, or brief or attendee waitlisted. Fixed queries handle single lookups and
 * deletes. The @RawQuery methods take SQL that the public overloads build at runtime through the
 * private getQueryFor… helpers, and each comes in both a direct list form and a LiveData form. The
 * two replace methods delete and then insert inside one transaction, so the delete step decides
 * which rows outlive a refresh.
 */
package com.tortevo.mobile.groupx.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.groupx.fragment.dto.ClubActivityDTO
import com.tortevo.mobile.groupx.fragment.dto.ClubInstructorDTO
import com.tortevo.mobile.groupx.model.GroupXClass

@Dao
abstract class ClassesDao {
    /**
     * Returns null both when no row has this id and when the row exists but none of the four
     * booked or waitlisted flags is set.
     */
    @Query("SELECT * FROM classes WHERE id=:classId AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) ")
    abstract fun getItem(classId: String): GroupXClass?

    @RawQuery
    abstract fun getAll(query: SupportSQLiteQuery): MutableList<GroupXClass>

    @RawQuery
    abstract fun getAllLiveData(query: SupportSQLiteQuery): LiveData<MutableList<GroupXClass>>

    /**
     * Filters on end time rather than start time, so a class that has started but not yet ended at
     * startTime is still returned.
     */
    @Query("SELECT * FROM classes WHERE (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) AND brief_end_date_time >= :startTime")
    abstract fun getBookedCanonicalClasses(startTime: Long): MutableList<CanonicalClass>

    @RawQuery
    abstract fun getInstructorsForClub(query: SupportSQLiteQuery): LiveData<MutableList<ClubInstructorDTO>>

    /**
     * Same filter as getBookedCanonicalClasses, delivered as LiveData instead of a direct list.
     */
    @Query("SELECT * FROM classes WHERE (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) AND brief_end_date_time >= :startTime")
    abstract fun getBookedCanonicalClassesLiveData(startTime: Long): LiveData<MutableList<CanonicalClass>>

    @RawQuery
    abstract fun getForClubs(query: SupportSQLiteQuery): MutableList<CanonicalClass>

    @RawQuery
    abstract fun getForClubsLiveData(query: SupportSQLiteQuery): LiveData<List<CanonicalClass>>

    @RawQuery
    abstract fun getForClub(query: SupportSQLiteQuery): MutableList<GroupXClass>

    @RawQuery
    abstract fun getForClubLiveData(query: SupportSQLiteQuery): LiveData<MutableList<GroupXClass>>

    /**
     * GROUP BY yields one row per activity id, sorted by name, and only counts classes starting at
     * or after startTime.
     */
    @Query("SELECT DISTINCT activity_id, activity_description, image_url FROM classes WHERE club_uuid=:clubUuid AND brief_start_date_time >=:startTime GROUP BY activity_id ORDER BY activity_description ASC")
    abstract fun getActivityForClub(clubUuid: String, startTime: Long): LiveData<MutableList<ClubActivityDTO>>

    /**
     * BETWEEN includes both ends, so classes starting exactly at startTime or endTime are
     * returned.
     */
    @Query("SELECT * FROM classes WHERE club_uuid=:clubUuid AND brief_start_date_time BETWEEN :startTime AND :endTime AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1)")
    abstract fun getBookedClassesForClubAndTime(clubUuid: String, startTime: Long, endTime: Long): MutableList<GroupXClass>

    @Query("DELETE FROM classes")
    abstract fun cleanup()

    @Query("DELETE FROM classes WHERE club_uuid=:clubUuid")
    abstract fun cleanUpForClub(clubUuid: String)

    /**
     * Only rows with both booked flags at 0 are removed, so booked classes in the window survive a
     * refresh; the waitlist flags are not checked here.
     */
    @Query("DELETE FROM classes WHERE (brief_is_booked=0 AND IFNULL(attendee_is_booked, 0)=0) AND brief_start_date_time BETWEEN :startTime AND :endTime AND club_uuid=:clubUuid")
    abstract fun cleanUpForClubAndTime(clubUuid: String, startTime: Long, endTime: Long)

    /**
     * REPLACE overwrites any existing row that conflicts on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(groupXClass: GroupXClass)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(groupXClasses: List<GroupXClass>)

    @Delete
    abstract fun delete(groupXClass: GroupXClass)

    /**
     * Runs as one transaction, so readers never see the window emptied before the new rows are
     * inserted. Booked rows kept by the delete are overwritten by saveAll when the new list
     * contains them.
     */
    @Transaction
    open fun replaceForClubAndTime(clubUuid: String, startTime: Long, endTime: Long, classes: List<GroupXClass>) {
        cleanUpForClubAndTime(clubUuid, startTime, endTime)
        saveAll(classes)
    }

    /**
     * Matches all four booked and waitlisted flags, so rows that are only waitlisted are removed too.
     */
    @Query("DELETE FROM classes WHERE brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1")
    abstract fun cleanBookedClasses()
    /**
     * Clears booked and waitlisted rows and saves the given list in one transaction; other rows
     * are left untouched.
     */
    @Transaction
    open fun replaceAllBooked(classes: List<GroupXClass>) {
        cleanBookedClasses()
        saveAll(classes)
    }

    fun getForClubs(companyIds: List<String>, activityIds: List<String>,
                    instructorIds: List<String>, startTime: Long,
                    endTime: Long, currentTime: Long, isAllClasses: Boolean,
                    isBookedClasses: Boolean, isLiveClasses: Boolean): MutableList<CanonicalClass> {
        return getForClubs(getQueryForClubs(companyIds, activityIds, instructorIds, startTime,
                endTime, currentTime, isAllClasses, isBookedClasses, isLiveClasses))
    }

    fun getForClubsLiveData(companyIds: List<String>,
                            activityIds: List<String>, instructorIds: List<String>,
                            startTime: Long, endTime: Long, currentTime: Long,
                            isAllClasses: Boolean, isBookedClasses: Boolean, isLiveClasses: Boolean): LiveData<List<CanonicalClass>> {
        return getForClubsLiveData(getQueryForClubs(companyIds, activityIds, instructorIds,
                startTime, endTime, currentTime, isAllClasses, isBookedClasses, isLiveClasses))
    }

    /**
     * Placeholders and args must stay in step. With classType null there are two placeholders and
     * two args; with "yoga" the extra brief_class_type=? takes the third arg. Rows missing an
     * instructor id or name are excluded, and the list is grouped per instructor.
     */
    fun getInstructorsForClub(clubUuid: String, startTime: Long, classType: String?): LiveData<MutableList<ClubInstructorDTO>> {
        val builder: StringBuilder = StringBuilder("SELECT DISTINCT instructor_id, instructor_full_name, id FROM classes WHERE club_uuid=? AND brief_start_date_time >=? ")
        val predicate = classType?.let { "AND brief_class_type=?" } ?: ""
        builder.append(predicate)
        builder.append(" AND instructor_id IS NOT NULL AND instructor_full_name IS NOT NULL GROUP BY instructor_id ORDER BY instructor_full_name ASC")
        val args = if (classType == null) {
            arrayOf(clubUuid, startTime)
        } else {
            arrayOf(clubUuid, startTime, classType)
        }
        return getInstructorsForClub(SimpleSQLiteQuery(builder.toString(), args))
    }

    fun getForClub(clubUuid: String, fromStartTime: Long, classType: String?): MutableList<GroupXClass> {
        return getForClub(getQueryForClub(clubUuid, fromStartTime, classType))
    }

    fun getForClubLiveData(clubUuid: String, fromStartTime: Long, classType: String?): LiveData<MutableList<GroupXClass>> {
        return getForClubLiveData(getQueryForClub(clubUuid, fromStartTime, classType))
    }

    fun getAll(fromStartTime: Long, classType: String?, onlyBooked: Boolean): MutableList<GroupXClass> {
        return getAll(getQueryForAll(fromStartTime, classType, onlyBooked))
    }

    fun getAllLiveData(fromStartTime: Long, classType: String?, onlyBooked: Boolean): LiveData<MutableList<GroupXClass>> {
        return getAllLiveData(getQueryForAll(fromStartTime, classType, onlyBooked))
    }

    /**
     * Unlike the other builders, values here are inlined, not bound. Ids become quoted literals
     * with each ' doubled, and the three times go in as plain numbers. Results must end at or
     * after currentTime and start within [startTime, endTime].
     */
    private fun getQueryForClubs(companyIds: List<String>, activityIds: List<String>,
                                 instructorIds: List<String>, startTime: Long,
                                 endTime: Long, currentTime: Long, isAllClasses: Boolean,
                                 isBookedClasses: Boolean, isLiveClasses: Boolean): SupportSQLiteQuery {
        // ids are inlined into the query as quoted SQL string literals
        val companyIdsString = companyIds.joinToString(", ") { "'${it.replace("'", "''")}'" }
        // An empty id list adds no filter at all, rather than matching nothing.
        var activityPredicate = if (activityIds.isEmpty()) {
            ""
        } else {
            val escapeActivityIds: (String) -> CharSequence = { "'${it.replace("'", "''")}'" }
            " AND activity_id IN (${activityIds.joinToString(", ", transform = escapeActivityIds)}) "
        }
        val instructorPredicate = if (instructorIds.isEmpty()) {
            ""
        } else {
            val escapeInstructorIds: (String) -> CharSequence = { "'${it.replace("'", "''")}'" }
            " AND instructor_id IN (${instructorIds.joinToString(", ", transform = escapeInstructorIds)}) "
        }
        // Decides the booked and live filters. With isAllClasses, neither applies. With booked and
        // live, results must be booked and live-streamed. Without booked, results must be
        // live-streamed only. With booked but not live, only the booked filter stays. For example,
        // false/true/false yields just live_stream_class=1.
        var bookedPredicate = " AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) "
        var liveClassPredicate = ""
        if (!isAllClasses) {
            if(isBookedClasses && isLiveClasses) {
                bookedPredicate += " AND live_stream_class=1 "
            } else if (!isBookedClasses) {
                liveClassPredicate = " AND live_stream_class=1 "
                bookedPredicate = ""
            }
        } else {
            bookedPredicate = ""
        }
        // Each predicate string starts with " AND " or is empty, so they can be concatenated in
        // any combination. Results are sorted by start time.
        return SimpleSQLiteQuery("SELECT * " +
                "FROM classes " +
                "WHERE club_uuid IN (${companyIdsString}) " +
                "AND brief_end_date_time >= $currentTime " +
                "AND brief_start_date_time BETWEEN $startTime AND $endTime$bookedPredicate$liveClassPredicate$activityPredicate$instructorPredicate " +
                "ORDER BY brief_start_date_time ASC")
    }

    /**
     * Despite the parameter name, fromStartTime is compared with brief_end_date_time, so classes
     * still running at that moment are included.
     */
    private fun getQueryForClub(clubUuid: String, fromStartTime: Long, classType: String?): SimpleSQLiteQuery {
        val builder: StringBuilder = StringBuilder("SELECT * FROM classes WHERE club_uuid=? AND brief_end_date_time >= ? ")
        val predicate = classType?.let { "AND brief_class_type=?" } ?: ""
        builder.append(predicate)
        val args = if (classType == null) {
            arrayOf(clubUuid, fromStartTime)
        } else {
            arrayOf(clubUuid, fromStartTime, classType)
        }
        val query = SimpleSQLiteQuery(builder.toString(), args)
        return query
    }

    /**
     * The booked clause is appended as text with no placeholder, so only classType changes the
     * args count: one arg without it, two with it.
     */
    private fun getQueryForAll(fromStartTime: Long, classType: String?, onlyBooked: Boolean): SimpleSQLiteQuery {
        val builder: StringBuilder = StringBuilder("SELECT * FROM classes WHERE brief_end_date_time >= ? ")
        val predicate = classType?.let { "AND brief_class_type=?" } ?: ""
        builder.append(predicate)
        builder.append(" ")
        builder.append(if (onlyBooked) {
            "AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1)"
        } else {
            ""
        })
        val args = if (classType == null) {
            arrayOf(fromStartTime)
        } else {
            arrayOf(fromStartTime, classType)
        }
        return SimpleSQLiteQuery(builder.toString(), args)
    }
}
