/*
 * Checks that a `ClassForFeedback` survives being written to its table row and read back, and a
 * round trip through a Parcel. The row check builds a `MatrixCursor` from the record's own content
 * values. This means the column names always match what `toContentValues` writes.
 */
package com.tortevo.mobile.rate_club_visit

import android.database.MatrixCursor
import android.os.Parcel
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A class kept for feedback goes into its table row and back, and through a parcel with or without id. */
@RunWith(RobolectricTestRunner::class)
class ClassForFeedbackTest {

    /**
     * A booked record with id 7 and no calendar id. Both tests compare against it with `equals`.
     */
    private val booked = ClassForFeedback(7, "c-1", "club-mitte", "u-1", "Spinning", "Lea", 1_797_660_000_000L,
        isBooked = true, googleCalendarId = null, isRated = false, classSource = 2)

    /**
     * Writes the item, rewinds the parcel to position 0 so reading starts at the first field, and
     * reads it back through `CREATOR`. The parcel is recycled once the copy is made.
     */
    private fun throughParcel(item: ClassForFeedback): ClassForFeedback {
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ClassForFeedback.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aStoredRowReadsBackAsTheSameClass() {
        val values = booked.toContentValues()
        val columns = values.keySet().toTypedArray()
        val cursor = MatrixCursor(columns).apply {
            // Boolean values become 1 or 0, the way a database row keeps them. `MatrixCursor`
            // holds other values as they are.
            addRow(columns.map { values.get(it).let { v -> if (v is Boolean) (if (v) 1 else 0) else v } })
            moveToFirst()
        }
        assertEquals(booked, ClassForFeedback.fromCursor(cursor))
    }

    @Test
    fun theParcelKeepsTheIdOnlyWhenThereIsOne() {
        assertEquals(booked, throughParcel(booked))
        // A copy with a null id checks that the parcel carries the missing id as null, while the
        // other fields still come through.
        val unsaved = booked.copy(id = null)
        assertNull(throughParcel(unsaved).getId())
        assertEquals("Spinning", throughParcel(unsaved).title)
    }
}
