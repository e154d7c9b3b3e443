/*
 * Saves working hours for a club through WorkingHoursStorageDAO and reads them back by calling
 * WorkingHoursLoader.loadInBackground directly on the test thread. The tests check four things.
 * Weekday entries come back ordered from the default locale's first day of the week, whatever
 * order they were saved in. Free-text entries return unchanged. An unknown club yields an empty
 * list. Each test saves under its own club id.
 */
package com.tortevo.mobile.contacts.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.model.Weekday;
import com.tortevo.mobile.core.storage.dao.WorkingHoursStorageDAO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WorkingHoursLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This captures the locale in force before the test, when the test object is constructed.
     * tearDown restores it, because the tests change the JVM-wide default with Locale.setDefault.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * Runs the loader synchronously and keeps only each entry's weekday, so the assertions compare
     * order alone and not the hour strings.
     */
    private List<Weekday> loadDays(String clubUuid) {
        List<Weekday> days = new ArrayList<>();
        for (Hours hours : new WorkingHoursLoader(context, clubUuid).loadInBackground()) {
            days.add(hours.getWeekDay());
        }
        return days;
    }

    @Test
    public void daysStartOnTheLocalesFirstDayOfTheWeek() {
        // stored in the server's order, which is not the order shown
        List<Hours> week = new ArrayList<>();
        // Saved in a shuffled order, so the assertions can only pass if the loader sorts the
        // entries rather than returning them in storage order.
        for (Weekday day : Arrays.asList(Weekday.WEDNESDAY, Weekday.SUNDAY, Weekday.MONDAY, Weekday.FRIDAY,
                Weekday.TUESDAY, Weekday.SATURDAY, Weekday.THURSDAY)) {
            week.add(new Hours(day, day == Weekday.SUNDAY ? "closed" : "06:00 - 22:00"));
        }
        new WorkingHoursStorageDAO(context).saveWorkingHoursForClub("club-1", week);

        // Germany's week starts on Monday and the US's on Sunday, so the same stored week must
        // come back in two different orders.
        Locale.setDefault(Locale.GERMANY);
        List<Weekday> german = loadDays("club-1");
        Locale.setDefault(Locale.US);
        List<Weekday> american = loadDays("club-1");

        assertEquals(Arrays.asList(Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY, Weekday.THURSDAY,
                Weekday.FRIDAY, Weekday.SATURDAY, Weekday.SUNDAY), german);
        assertEquals(Arrays.asList(Weekday.SUNDAY, Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY,
                Weekday.THURSDAY, Weekday.FRIDAY, Weekday.SATURDAY), american);
    }

    @Test
    public void aClubOpenOnWeekdaysOnlyListsTheDaysItHas() {
        List<Hours> week = new ArrayList<>();
        // Only five days are stored. The loader must return just those five, in the locale's
        // order, without adding Saturday or Sunday.
        for (Weekday day : Arrays.asList(Weekday.FRIDAY, Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.TUESDAY, Weekday.THURSDAY)) {
            week.add(new Hours(day, "06:00 - 22:00"));
        }
        new WorkingHoursStorageDAO(context).saveWorkingHoursForClub("club-3", week);

        Locale.setDefault(Locale.GERMANY);
        assertEquals(Arrays.asList(Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY, Weekday.THURSDAY, Weekday.FRIDAY),
                loadDays("club-3"));
    }

    @Test
    public void freeTextHoursAreKeptAsTheyAre() {
        // TEXT is not a day of the week. The single TEXT entry is compared with assertEquals
        // against the saved list, so its markup must survive storage and loading unchanged.
        List<Hours> text = Collections.singletonList(new Hours(Weekday.TEXT, "<b>Open every day</b>"));
        new WorkingHoursStorageDAO(context).saveWorkingHoursForClub("club-2", text);

        assertEquals(text, new WorkingHoursLoader(context, "club-2").loadInBackground());
    }

    @Test
    public void aClubWithoutStoredHoursHasNone() {
        // No hours were saved for this id, and isEmpty is called on the result, so the loader must
        // return an empty list rather than null.
        assertTrue(new WorkingHoursLoader(context, "unknown").loadInBackground().isEmpty());
    }
}
