package com.tortevo.mobile.core.task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A task's finished event is sticky: a screen that registers after the task ended (its onResume) still gets it,
 * once, until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusManagerTest {

    public static class Finished {
    }

    public static class Screen implements EventBusListener {
        final List<Finished> received = new ArrayList<>();

        public void onEventMainThread(Finished event) {
            received.add(event);
            EventBusManager.getInstance().removeStickyEvent(event);
        }
    }

    @Test
    public void stickyEventReachesALaterListenerOnce() {
        EventBusManager bus = EventBusManager.getInstance();
        Finished event = new Finished();
        bus.postSticky(event);

        Screen screen = new Screen();
        bus.registerListener(screen);
        bus.unregisterListener(screen);
        bus.registerListener(screen);
        bus.unregisterListener(screen);

        assertEquals(1, screen.received.size());
        assertEquals(event, screen.received.get(0));
    }
}
