/*
 * Registers accounts through StandardRegisterClient against a StandInServer, using the second club
 * of the server's morefitness brand as the home club. One test registers a new account and checks
 * the returned session and home club. It then signs in with the same email and password through
 * StandardLoginClient. The other test sends an already registered email, first with a short
 * password and then with a valid one. Each time it reads the field errors parsed from the error
 * body.
 */
package com.tortevo.mobile.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.parser.ErrorResponseParser;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.StandardLoginClient;
import com.tortevo.mobile.register.model.RegistrationRequest;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

/**
 * Registration against the stand-in server: the new account signs in afterwards; a taken email is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardRegisterClientTest {

    private StandInServer server;
    private StandardRegisterClient client;
    private String clubUuid;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Set before the client is built and used, so its requests go to this test's server.
        TortevoUrl.setBase(server.url());
        client = new StandardRegisterClient(new OkHttpClient());
        SignInStore.Brand brand = SignInArea.store(server).brand("morefitness");
        // Index 1 is the brand's second club. The expected home club name in the first test
        // depends on this choice.
        clubUuid = brand.clubs.get(1).uuid;
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void newAccountIsSignedInAndTheLoginAcceptsItLater() throws Exception {
        UserCredentials credentials = client.register(request("new.member@example.com", "secret99"));

        // A session cookie comes back from registration itself, so the new member is signed in at
        // once.
        assertTrue(credentials.getSessionId().startsWith("JSESSIONID="));
        assertEquals("More Fitness Altona", credentials.getHomeClubName());

        // A separate login client with an in-memory membership preference. The trailing nulls pass
        // no further values to the login.
        LoginActionResult login = new StandardLoginClient(new OkHttpClient(), new MembershipPreferenceForTest())
                .loginAndCheckMigration("new.member@example.com", "secret99", null, null, null, null, null, null);
        assertTrue(login.isSuccess());
        // The first name comes from the registration request, which shows the login found the same
        // account.
        assertEquals("Nora", login.getUserCredentials().getFirstName());
    }

    @Test
    public void takenEmailAndShortPasswordAreRefusedByField() throws Exception {
        try {
            // With a too-short password the server answers 400 and names the password field among
            // its errors.
            client.register(request("member@morefitness.example", "abc"));
            fail("registration should be refused");
        } catch (TortevoException e) {
            assertEquals(400, e.getHttpCode());
            assertTrue(ErrorResponseParser.parseStatus(e.getBody()).getErrors().containsKey("password"));
        }
        try {
            // With a valid password the email is still refused, with this exact message.
            client.register(request("member@morefitness.example", "secret99"));
            fail("registration should be refused");
        } catch (TortevoException e) {
            assertEquals("Email is already taken", ErrorResponseParser.parseStatus(e.getBody()).getErrors().get("email"));
        }
    }

    private RegistrationRequest request(String email, String password) {
        // Every request shares the club, the name "Nora New" and the date of birth. Only the email
        // and password vary between calls.
        return new RegistrationRequest(clubUuid, null, "Nora", "New", email, password, "1990-04-01", true, false);
    }
}
