package com.tortevo.mobile.about;

import com.tortevo.mobile.core.client.MembershipPreferenceForTest;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.StandardLoginClient;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import okhttp3.OkHttpClient;

/**
 * The app (TortevoApplication) pointed at the stand-in server, with the seeded member signed in through the
 * standardized login call, the session kept as the app keeps it, and the profile loaded as after sign-in.
 */
public final class SignedInApp {

    public static final String EMAIL = "member@morefitness.example";
    public static final String PASSWORD = "Member123";

    private SignedInApp() {
    }

    /** Points the app at the server and signs the member in; returns the session's credentials. */
    public static UserCredentials signIn(StandInServer server) throws Exception {
        StartHarness.pointAppAt(server);
        LoginActionResult result = new StandardLoginClient(new OkHttpClient(), new MembershipPreferenceForTest())
                .loginAndCheckMigration(EMAIL, PASSWORD, null, null, null, null, null, null);
        if (!result.isSuccess()) {
            throw new AssertionError("sign-in refused");
        }
        TortevoApplication app = TortevoApplication.getInstance();
        app.setLastUsedCredentials(result.getUserCredentials());
        app.updateUserProfileAndDashboardStats();
        StartHarness.waitUntil(() -> app.getUserProfile() != null && app.getUserProfile().getHomeClubUuid() != null);
        return result.getUserCredentials();
    }

}
