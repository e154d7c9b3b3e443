/*
 * Builds the QA tools screen, found by class name at run time, and checks what it does on setup:
 * it starts the welcome screen with an extra asking to show the buttons block at once, and
 * finishes itself.
 */
package com.tortevo.mobile.start.ui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * QA tools go straight on to the app's welcome screen, with its buttons at once.
 */
@RunWith(RobolectricTestRunner.class)
public class QAToolsStartTest {

    @Before
    public void setUp() {
    }

    @Test
    @SuppressWarnings("unchecked")
    public void qaToolsGoOnToTheWelcomeScreen() throws Exception {
        // Class.forName resolves the screen at run time and throws ClassNotFoundException if it is
        // absent, failing the test; the cast is unchecked, hence the suppression.
        Class<? extends Activity> qaTools = (Class<? extends Activity>) Class.forName("com.tortevo.mobile.start_qa.QAToolsActivity");
        // setup() runs create, start and resume, so any screen started during those steps is
        // recorded for the check below.
        Activity activity = Robolectric.buildActivity(qaTools).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.start.ui.StartActivity", next.getComponent().getClassName());
        // The default is false, so the test passes only if the screen sets the extra to true.
        assertTrue(next.getBooleanExtra("showButtonsBlockImmediately", false));
        // isFinishing is true once the screen has called finish.
        assertTrue(activity.isFinishing());
    }
}
