/*
 * Starts a StandInServer, points the app at it, runs the launcher and waits until the first screen
 * shows its start buttons container. It then records the server's URL, the screen's class and
 * every visible text. try-with-resources closes the server before write prints the lines to
 * standard output and saves them under target.
 */
package com.tortevo.mobile.launch;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;

/**
 * The README's start command (build/start.sh): starts the stand-in server, runs the app from its application and
 * launcher, and prints what the first screen shows (also written to target/start-screen.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void printTheFirstScreen() throws Exception {
        List<String> lines = new ArrayList<>();
        try (StandInServer server = StandInServer.start()) {
            StartHarness.pointAppAt(server);
            Intent first = StartHarness.launch();
            // Waits for this view, so the texts read below come from a first screen that has
            // finished building.
            Activity screen = StartHarness.openAndWaitFor(first, R.id.start_buttons_container);
            lines.add("Stand-in server: " + server.url());
            lines.add("First screen: " + screen.getClass().getName());
            for (String text : StartHarness.visibleTexts(screen.getWindow().getDecorView())) {
                lines.add("  " + text);
            }
        }
        // Reached only when the screen was read without an exception; a failure leaves the output
        // unwritten.
        write(lines);
        assertFalse(lines.isEmpty());
    }

    private static void write(List<String> lines) throws Exception {
        // Ends with a newline so the last line is complete.
        String text = String.join("\n", lines) + "\n";
        System.out.print(text);
        Path out = Path.of("target", "start-screen.txt");
        // Creates target if it is missing, because writeString does not create parent directories.
        Files.createDirectories(out.getParent());
        Files.writeString(out, text, StandardCharsets.UTF_8);
    }
}
