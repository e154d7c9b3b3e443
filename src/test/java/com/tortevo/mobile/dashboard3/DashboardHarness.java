package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.CacheStrategy;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.util.List;

/**
 * The dashboard as a signed-in member meets it: the app pointed at the stand-in server, the seeded member signed in
 * there (a session on the server, the app's credentials and the profile loaded after sign-in, as the login does),
 * the launcher opened and followed to the dashboard.
 */
final class DashboardHarness implements AutoCloseable {

    static final String MEMBER_EMAIL = "member@morefitness.example";

    final StandInServer server = StandInServer.start();
    final SignInStore.User member = SignInArea.store(server).user(MEMBER_EMAIL);
    final TortevoApplication app = TortevoApplication.getInstance();

    DashboardHarness() throws Exception {
        CacheStrategy.clearAll();
        StartHarness.pointAppAt(server);
        UserCredentials credentials = new UserCredentials();
        credentials.setUuid(member.uuid);
        credentials.setHomeClubUuid(member.homeClubUuid);
        credentials.setVerified(true);
        credentials.setSessionId("JSESSIONID=" + SignInArea.store(server).openSession(member));
        app.setLastUsedCredentials(credentials);
        app.updateUserProfileAndDashboardStats();
        StartHarness.waitUntil(() -> app.getUserProfile() != null);
    }

    /** Opens the launcher, follows it to the dashboard and waits until the dashboard shows its tabs. */
    Activity openDashboard() throws Exception {
        Intent next = StartHarness.launch();
        Activity dashboard = StartHarness.open(next);
        StartHarness.waitUntil(() -> texts(dashboard).size() > 3);
        return dashboard;
    }

    /** Taps the view showing this text: the nearest view up its parents that takes taps. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text + ": " + StartHarness.visibleTexts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        return StartHarness.visibleTexts(root);
    }

    @Override
    public void close() {
        server.close();
    }
}
