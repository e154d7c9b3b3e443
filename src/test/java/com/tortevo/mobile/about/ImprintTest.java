package com.tortevo.mobile.about;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.CopyrightingPolicyActivity;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welcome screen's "Imprint" link opens the imprint page, which loads the brand's imprint address.
 */
@RunWith(RobolectricTestRunner.class)
public class ImprintTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server, and the app is pointed at it before anything launches.
        server = StandInServer.start();
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theImprintLinkOpensTheImprintPage() throws Exception {
        // Waiting for the buttons container means the start screen has finished loading before the
        // disclaimer's spans are read.
        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);
        TextView disclaimer = start.findViewById(R.id.disclaimer);
        Spanned text = (Spanned) disclaimer.getText();
        int at = text.toString().indexOf("Imprint");
        // Only spans that cover the word's first character are returned; the test takes the first
        // of them as the Imprint link.
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        links[0].onClick(disclaimer);

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(CopyrightingPolicyActivity.class.getName(), next.getComponent().getClassName());
        Activity imprint = StartHarness.open(next);
        // Both checks are in the poll because the web view is added to the layout and loaded only
        // after the activity opens.
        StartHarness.waitUntil(() -> findWebView(imprint) != null
                && shadowOf(findWebView(imprint)).getLastLoadedUrl() != null);

        assertEquals("https://egym.com/de/impressum", shadowOf(findWebView(imprint)).getLastLoadedUrl());
    }

    /**
     * Searches from the decor view, so a web view anywhere in the window is found.
     */
    private static WebView findWebView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order that returns the first web view met, or null when the
     * subtree has none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
