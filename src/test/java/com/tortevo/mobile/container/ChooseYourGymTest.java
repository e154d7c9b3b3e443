/*
 * Drives the container's gym chooser end to end against a StandInServer started for each test. The
 * screen is opened through its createIntent, the test waits until the chains list has loaded, and
 * then it types into the name-or-code field. One test follows a valid code through the loading
 * screen to the start screen and checks the brand that was loaded. Another checks that typed text
 * filters the list. The last checks that an unknown code shows the invalid-code dialog and starts
 * nothing.
 */
package com.tortevo.mobile.container;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity;
import com.tortevo.mobile.container.load.LoadBrandResActivity;
import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The container app's "choose your gym" screen (opened as TortevoIntentFactory opens it, by its
 * createIntent) lists the chains the server's container offers; a typed code resolves to its brand, whose config
 * the loading screen then takes from the server, and the app starts over as that brand.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseYourGymTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The event bus is cleared first, so state left from an earlier test is not carried into
        // this one.
        com.tortevo.mobile.login.SignInTests.clearEventBus();
        server = StandInServer.start();
        // Points the app at this test's server. The screens below fetch chains, brand info and
        // config from it, so this must come before any screen is opened.
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // Closes the server after each test so the next test starts its own.
        server.close();
    }

    private static Activity openChooseYourGym() throws Exception {
        Activity screen = StartHarness.open(ContainerGenericWelcomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The chains arrive from the server asynchronously. Typing or clicking before at least one
        // item is in the adapter would race with that load.
        StartHarness.waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return screen;
    }

    private static EditText entry(Activity screen) {
        // The entry field sits inside the club_name_or_code_field container, so it is looked up
        // within that view rather than on the whole screen.
        return screen.findViewById(R.id.club_name_or_code_field).findViewById(R.id.entry);
    }

    @Test
    public void typedCodeLoadsItsBrandConfigAndTheAppStartsAsThatBrand() throws Exception {
        Activity screen = openChooseYourGym();
        List<String> texts = StartHarness.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Find your gym"));

        // The code is typed in capitals, while the brand identifier asserted below is "fitlab" in
        // lower case.
        entry(screen).setText("FITLAB");
        screen.findViewById(R.id.btn_continue).performClick();
        // The next screen is started only after the click's work is done, so the test waits until
        // an intent has been recorded instead of reading it at once.
        StartHarness.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent load = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.container.load.LoadBrandResActivity", load.getComponent().getClassName());

        // Robolectric records started activities without launching them, so the loading screen is
        // opened by hand from the recorded intent.
        Activity loading = StartHarness.open(load);
        StartHarness.waitUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);

        assertEquals("com.tortevo.mobile.start.ui.StartActivity",
                shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // Reads the brand back from the loading screen's use case, confirming that the config was
        // loaded for the brand the code named.
        IBrandingConfigUseCase brandingConfig = ((LoadBrandResActivity) loading).getBrandingConfigUseCase();
        BrandInfo brand = brandingConfig.getBrandInfo();
        assertEquals("fitlab", brand.getBrandIdentifier());
    }

    @Test
    public void typingFiltersTheChainsByNameOrCity() throws Exception {
        Activity screen = openChooseYourGym();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        int all = list.getAdapter().getItemCount();

        entry(screen).setText("Manchester");
        // Idling the main looper lets the text change take effect before the item count is read
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(list.getAdapter().getItemCount() < all);
        // Of the chains the server offers, exactly one matches Manchester.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void unknownCodeIsToldAsInvalidAndNothingLoads() throws Exception {
        Activity screen = openChooseYourGym();

        entry(screen).setText("NOSUCHGYM");
        screen.findViewById(R.id.btn_continue).performClick();
        // Waits until a dialog is showing and its visible texts include a "[button]" entry, so the
        // dialog's texts are complete when they are read.
        StartHarness.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && StartHarness.visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .toString().contains("[button]"));

        List<String> texts = StartHarness.visibleTexts(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains(
                screen.getString(R.string.name_or_code_invalid_error)));
        // No activity was started, so the unknown code never led to the loading screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
