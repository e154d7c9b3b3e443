/*
 * These tests cover ConfigClient's feature fetch against a server restarted for each test. A
 * helper posts the login form with plain OkHttp and keeps the session cookie. It builds a client
 * whose interceptor adds that cookie to every request, which lets getFeatures pass the server's
 * session check. The first test reads the seeded features, then replaces the member's features in
 * the dashboard store and fetches again through the same client, showing each call reflects the
 * store. The second test shows that without a cookie the server answers 401, surfaced as a
 * TortevoException.
 */
package com.tortevo.mobile.dynamic_features.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.features.dto.FeatureDto;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.dashboard.DashboardArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ConfigClientTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TortevoUrl.setBase(server.url());
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Signs in as the seeded member and returns a client that sends the session, as the app's client does. */
    private OkHttpClient signedInClient(String email, String password) throws Exception {
        // Sends a form login the way the app's own client would. A non-200 answer fails the test
        // here rather than later as a confusing 401.
        Request login = new Request.Builder().url(server.url() + "/np/exerciser/login")
                .post(new FormBody.Builder().add("username", email).add("password", password).build()).build();
        String cookie;
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            assertEquals(200, response.code());
            // Only the name=value part before the first semicolon is kept, since cookie attributes
            // are not sent back in a Cookie header. A response with no Set-Cookie header makes
            // split throw on null.
            cookie = response.header("Set-Cookie").split(";")[0];
        }
        // Every request through this client carries the cookie, so a ConfigClient built on it is
        // signed in.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Cookie", cookie).build()))
                .build();
    }

    /**
     * Keeps the order of the server's list, so indexOf on the result gives a position valid in the
     * features list.
     */
    private static List<String> ids(List<FeatureDto> features) {
        List<String> ids = new ArrayList<>();
        for (FeatureDto feature : features) {
            ids.add(feature.getId());
        }
        return ids;
    }

    @Test
    public void theServerSendsTheFeaturesItHoldsForTheSignedInUser() throws Exception {
        ConfigClient client = new ConfigClient(signedInClient("member@morefitness.example", "Member123"));

        List<FeatureDto> features = client.getFeatures();
        // containsAll is used rather than equals because the seeded list may hold more features
        // than these three; the message prints the ids on failure.
        assertTrue(ids(features).toString(), ids(features).containsAll(List.of("DashboardTab1", "contactsAndLocation", "appInfo")));
        FeatureDto locations = features.get(ids(features).indexOf("contactsAndLocation"));
        assertEquals("DashboardTab2", locations.getGroup());
        assertEquals(false, locations.getState().isLocked());

        ArrayNode own = (ArrayNode) Http.MAPPER.readTree(
                "[{\"id\":\"appInfo\",\"type\":\"appInfo\",\"group\":\"Menu\",\"order\":1,\"span\":2,"
                        + "\"state\":{\"locked\":true},\"preferences\":{\"title\":\"About\"}}]");
        // Replaces the whole list rather than adding to it, so the second fetch must return
        // exactly one entry.
        DashboardArea.store(server).setFeatures("member@morefitness.example", own);
        List<FeatureDto> changed = client.getFeatures();
        assertEquals(List.of("appInfo"), ids(changed));
        // Both values come from the JSON just stored, which checks that the locked state and the
        // free-form preferences pass through the client.
        assertEquals(true, changed.get(0).getState().isLocked());
        assertEquals("About", changed.get(0).getPreferences().get("title"));
    }

    @Test
    public void withoutASessionTheFeaturesAreRefused() throws Exception {
        try {
            // A bare client with no interceptor sends no session cookie.
            new ConfigClient(new OkHttpClient()).getFeatures();
            fail("features were sent to nobody");
        } catch (TortevoException e) {
            assertEquals(401, e.getHttpCode());
        }
    }
}
