/*
 * Tests RealtimeCommandHandler directly: envelopes are handed to handle one by one, the unread
 * total shows up in a LiveData read on the main looper, and plan and subscription commands reach
 * an EventBus subscriber registered by the test. The handler is a shared singleton, so it is reset
 * before and after each test.
 */
package com.tordario.basic.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordario.basic.manager.ServerTimeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules of realtime commands: duplicates and older events are dropped, each type has its handler. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeCommandHandlerTest {
    private final RealtimeCommandHandler handler = RealtimeCommandHandler.INSTANCE;
    /**
     * Envelopes the handler posted on EventBus, filled by onEnvelope.
     */
    private final List<RealtimeEnvelope> posted = new ArrayList<>();

    @Subscribe
    public void onEnvelope(RealtimeEnvelope envelope) {
        posted.add(envelope);
    }

    @Before
    public void start() {
        handler.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // values posted to LiveData are delivered before the next test
        shadowOf(Looper.getMainLooper()).idle();
        handler.reset();
        EventBus.getDefault().unregister(this);
    }

    private static RealtimeEnvelope unread(String eventId, long seq, long total) {
        JsonObject data = JsonParser.parseString("{\"unreadTotal\":" + total + "}").getAsJsonObject();
        return new RealtimeEnvelope(eventId, seq, RealtimeCommandNames.LIVE_UNREAD_TOTAL, 0, data);
    }

    private static long unreadShown() {
        // Idles the main looper first so a value posted by handle is delivered before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ServerTimeManager.INSTANCE.getServerTimeLiveData().getValue();
    }

    @Test
    public void duplicatesAndOlderEventsAreDropped() {
        handler.handle(unread("e1", 4, 3));
        assertEquals(3, unreadShown());
        // Seq 5 is newer, but e1 was already seen, so the total stays 3.
        handler.handle(unread("e1", 5, 9));
        assertEquals("same event id again", 3, unreadShown());
        // e2 is new, but seq 3 is below the last seq 4, so it is dropped.
        handler.handle(unread("e2", 3, 7));
        assertEquals("older seq", 3, unreadShown());
        // An equal seq is not older, so e3 with seq 4 is applied and the total becomes 5.
        handler.handle(unread("e3", 4, 5));
        assertEquals("same seq, new event", 5, unreadShown());
        assertEquals(4, handler.getLastSeq());
        handler.reset();
        // After reset both seq 1 and the already-seen id e1 are accepted, so reset clears the seen
        // ids as well as the last seq.
        handler.handle(unread("e1", 1, 2));
        assertEquals("after a reset (logout) the sequence starts again", 2, unreadShown());
    }

    @Test
    public void planAndSubscriptionCommandsGoToEventBusOthersDoNot() {
        RealtimeEnvelope plan = new RealtimeEnvelope("p1", 1, RealtimeCommandNames.SPORT_GAME_PLAN_INFO, 0,
                JsonParser.parseString("{\"planId\":7,\"status\":1}"));
        RealtimeEnvelope subscription = new RealtimeEnvelope("s1", 2, RealtimeCommandNames.SUBSCRIPTION, 0, null);
        handler.handle(plan);
        handler.handle(subscription);
        handler.handle(unread("u1", 3, 1));
        // The unread command and the unknown command are not posted, yet the unknown one's seq 4
        // still becomes the last seq.
        handler.handle(new RealtimeEnvelope("x1", 4, "CommandUnknown", 0, null));
        assertEquals(List.of(plan, subscription), posted);
        assertEquals(4, handler.getLastSeq());
    }
}
