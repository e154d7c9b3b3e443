package com.tortevo.mobile.login.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tortevo.mobile.core.client.MembershipPreferenceForTest;
import com.tortevo.mobile.core.TortevoUrl;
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
 * The standardized login call against the stand-in server: what the client makes of each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardLoginClientTest {

    private static final String EMAIL = "member@morefitness.example";
    private static final String PASSWORD = "Member123";

    private StandInServer server;
    private StandardLoginClient client;
    /**
     * Receives the membership the client saves on a successful login; the barcode check reads it
     * back.
     */
    private final MembershipPreferenceForTest membership = new MembershipPreferenceForTest();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Points the client's requests at this test's server.
        TortevoUrl.setBase(server.url());
        client = new StandardLoginClient(new OkHttpClient(), membership);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void rightCredentialsGiveASessionAndTheMembersData() throws Exception {
        // Only email and password are given; the other six arguments stay null in every call here.
        LoginActionResult result = client.loginAndCheckMigration(EMAIL, PASSWORD, null, null, null, null, null, null);

        assertTrue(result.isSuccess());
        assertTrue(result.getUserCredentials().getSessionId().startsWith("JSESSIONID="));
        assertEquals("Maria", result.getUserCredentials().getFirstName());
        assertEquals("More Fitness Mitte", result.getUserCredentials().getHomeClubName());
        assertEquals("100200300", membership.get().getBarcode());
    }

    @Test
    public void wrongPasswordIsNoSuchUserAndFiveInARowLockTheAccount() throws Exception {
        // FAILURES_BEFORE_LOCK minus one refusals, each reported as no such user rather than as a
        // lock.
        for (int i = 1; i < SignInStore.FAILURES_BEFORE_LOCK; i++) {
            LoginActionResult result = client.loginAndCheckMigration(EMAIL, "wrong", null, null, null, null, null, null);
            assertTrue(result.isNoSuchUser());
            assertFalse(result.isSuccess());
        }
        LoginActionResult locked = client.loginAndCheckMigration(EMAIL, "wrong", null, null, null, null, null, null);
        assertTrue(locked.isUserTemporarilyLocked());
        // The lock carries its duration from the server's answer, equal to the store's constant.
        assertEquals(SignInStore.LOCKOUT_MINUTES, locked.getLockoutDurationMinutes());

        // while locked even the right password is refused
        LoginActionResult stillLocked = client.loginAndCheckMigration(EMAIL, PASSWORD, null, null, null, null, null, null);
        assertTrue(stillLocked.isUserTemporarilyLocked());
    }

    @Test
    public void unknownUserAndEmptyPasswordAreRefused() throws Exception {
        assertTrue(client.loginAndCheckMigration("nobody@example.com", PASSWORD, null, null, null, null, null, null).isNoSuchUser());

        LoginActionResult empty = client.loginAndCheckMigration(EMAIL, "", null, null, null, null, null, null);
        assertTrue(empty.isValidationErrors());
        // An empty password is a validation error with HTTP 400, not a no-such-user answer.
        assertEquals(400, empty.getRequestCode());
    }

    @Test
    public void inactiveMembershipAnswersWithItsMigrationStatus() throws Exception {
        SignInArea.store(server).user(EMAIL).membershipStatus = "MEMBERSHIP_INACTIVE";

        LoginActionResult result = client.loginAndCheckMigration(EMAIL, PASSWORD, null, null, null, null, null, null);

        assertFalse(result.isSuccess());
        assertNotNull(result.getMigrationStatus());
        // The store's status string comes back as the enum constant of the same name.
        assertEquals("MEMBERSHIP_INACTIVE", result.getMigrationStatus().name());
    }

}
