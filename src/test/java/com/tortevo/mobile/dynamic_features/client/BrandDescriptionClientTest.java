/*
 * These Robolectric tests cover BrandDescriptionClient against a server started fresh for each
 * test and set as the URL base before the client is built. The first test changes the brand store
 * for one app id, fetches the description and checks the features and preference values the client
 * parses from the response. The second checks that an app id the server does not know surfaces as
 * a TortevoException carrying HTTP 404.
 */
package com.tortevo.mobile.dynamic_features.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.fasterxml.jackson.module.kotlin.SingletonSupport;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BrandDescription;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.brand.BrandStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The call the welcome screen rests on: the brand's description, with its enabled features and their settings,
 * as the backend keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDescriptionClientTest {

    /**
     * The app id the server's brand store holds a description for; the description text, guestMode
     * and the trial pass and join settings asserted below are those the store keeps for it.
     */
    private static final String APP_ID = "com.tortevo.mobile.morefitness";

    private StandInServer server;
    private BrandDescriptionClient client;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Points the app's URL base at this server, which must happen before the client makes any
        // call.
        TortevoUrl.setBase(server.url());
        // Unknown properties are ignored, so fields the client's model does not declare do not
        // fail parsing.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The Kotlin module lets Jackson build the Kotlin model classes through their
        // constructors.
        mapper.registerModule(new KotlinModule(512, false, false, true, SingletonSupport.DISABLED, false));
        client = new BrandDescriptionClient(TortevoOkHttpClientFactory.getDefaultClient(), mapper);
    }

    @After
    public void tearDown() {
        // Each test gets its own server, so the store changes made in one test cannot leak into
        // the next.
        server.close();
    }

    @Test
    public void descriptionCarriesTheFeaturesAndSettingsTheBackendKeeps() throws Exception {
        // One feature is switched on and one setting switched off, so the assertions below show
        // the response follows the store. The other values are checked as the store already holds
        // them.
        server.store(BrandStore.class).setFeatureEnabled(APP_ID, "lookupByEmailInterstitial", true);
        server.store(BrandStore.class).setFeatureSetting(APP_ID, "trialPass", "asButton", false);

        BrandDescription description = client.getBrandDescription(APP_ID);

        assertEquals("More Fitness", description.getDescription());
        assertTrue(description.getBrandFeatureAvailable().contains("lookupByEmailInterstitial"));
        assertTrue(description.getBrandFeatureAvailable().contains("guestMode"));
        assertFalse(description.getBrandFeaturePreferences().getTrialPass().getAsButton());
        assertEquals("notAMember", description.getBrandFeaturePreferences().getTrialPass().getAppearance());
        assertEquals("https://morefitness.example/join", description.getBrandFeaturePreferences().getJoinNow().getJoinNowLink());
    }

    @Test
    public void anAppTheBackendDoesNotKnowIsNotFound() throws Exception {
        try {
            // An app id the brand store has no entry for.
            client.getBrandDescription("com.example.other");
            fail("expected TortevoException");
        } catch (TortevoException e) {
            // The client reports the server's status code on the exception rather than returning
            // an empty description.
            assertEquals(404, e.getHttpCode());
        }
    }
}
