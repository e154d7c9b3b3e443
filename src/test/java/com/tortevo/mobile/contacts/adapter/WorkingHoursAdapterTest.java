/*
 * Checks that the working-hours list adapter builds one row per Hours entry, showing the day's
 * name and its time text. It runs on Robolectric's application context under an English
 * configuration.
 */
package com.tortevo.mobile.contacts.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.model.Weekday;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The en qualifier runs the test with English resources, which the English day names asserted
 * below assume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class WorkingHoursAdapterTest {

    @Test
    public void showsEachDayWithItsHours() {
        WorkingHoursAdapter adapter = new WorkingHoursAdapter(RuntimeEnvironment.getApplication());
        // Sunday carries "closed" rather than a time range, so the test also covers free text
        // being shown verbatim in the time field.
        adapter.addAll(Arrays.asList(new Hours(Weekday.MONDAY, "06:00 - 22:00"), new Hours(Weekday.SUNDAY, "closed")));

        // A null convertView means there is no recycled row to reuse, so the adapter must build a
        // fresh one. The FrameLayout serves only as the parent for that row.
        View monday = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        View sunday = adapter.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication()));

        assertEquals(2, adapter.getCount());
        assertEquals("Monday", ((TextView) monday.findViewById(R.id.working_hours_day)).getText().toString());
        assertEquals("06:00 - 22:00", ((TextView) monday.findViewById(R.id.working_hours_time)).getText().toString());
        assertEquals("Sunday", ((TextView) sunday.findViewById(R.id.working_hours_day)).getText().toString());
        assertEquals("closed", ((TextView) sunday.findViewById(R.id.working_hours_time)).getText().toString());
    }
}
