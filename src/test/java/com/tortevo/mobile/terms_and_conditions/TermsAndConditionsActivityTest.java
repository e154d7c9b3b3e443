/*
 * Opens the terms screen through the start harness and checks its gate. The continue button starts
 * disabled. Once the terms box is ticked, pressing it starts the dashboard screen and finishes the
 * terms screen.
 */
package com.tortevo.mobile.terms_and_conditions;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The terms screen lets the user go on to the dashboard only with the terms box ticked. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsActivityTest {

    @Test
    public void continueOpensTheDashboardOnceTheTermsAreAccepted() throws Exception {
        Activity terms = StartHarness.open(TermsAndConditionsActivity.createIntent(TortevoApplication.getInstance()));
        assertFalse(terms.findViewById(R.id.btn_continue).isEnabled());

        // Ticking the box is what lets the following click on continue start anything.
        terms.findViewById(R.id.terms_of_use_check_box).performClick();
        terms.findViewById(R.id.btn_continue).performClick();

        // The dashboard is checked by the class name in the started intent's component, since
        // Robolectric only records the start.
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(Dashboard3Activity.class.getName(), next.getComponent().getClassName());
        // The terms screen finishes as it hands over, so it leaves the back stack.
        assertTrue(terms.isFinishing());
    }
}
