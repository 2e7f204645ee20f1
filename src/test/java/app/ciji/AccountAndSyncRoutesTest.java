package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.tapAt;
import static app.ciji.ScreenDriver.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubs.ReplacementServer;
import unnamed.LogEntry;
import unnamed.SettingsKeys;
import unnamed.SuspendFrame;
import unnamed.SyncManager2;
import unnamed.SyncStatus;

/**
 * The Account and Sync routes from MainActivity's start, signed in against the replacement server:
 * the account screen shows the address and signs out (the session is gone, Settings offers sign-in
 * again); its automatic-sync switch makes a word saved afterwards reach the server without "Sync
 * now"; the sync screen's custom server is where the next request goes. Signing in as another
 * account than the one this install synced with asks first: continuing switches, cancelling signs
 * nobody in and logs the held token out. An expired token is refreshed on the way; a refused
 * refresh ends the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountAndSyncRoutesTest {

    @Test
    public void accountShowsTheAddressAndSignOutClearsTheSession() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            SyncManager2 sync = signIn(server);
            MainActivity activity = settings();
            tap(activity, "settings_row_account");
            await(activity, "account_row_email");
            assertTrue(drawnTexts(activity).toString(), drawnTexts(activity).contains("a@b.c"));

            tap(activity, "account_row_sign_out");
            tap(activity, "sync_sign_out_confirm");
            // The session goes first; the server hears of it after (best effort, on the job's thread).
            waitFor(activity, () -> sync.accountStore.load() == null && server.signOuts().contains("a@b.c"));
            assertNull(sync.accountStore.load());
            assertTrue(server.signOuts().toString(), server.signOuts().contains("a@b.c"));
            tap(activity, "account_back_button");
            assertNotNull(await(activity, "settings_row_sign_in"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void customServerRowChangesTheServerOfTheNextRequest() throws Exception {
        ReplacementServer first = ReplacementServer.start(0);
        ReplacementServer second = ReplacementServer.start(0);
        first.setListenSupported(false);
        second.setListenSupported(false);
        try {
            signIn(first);
            MainActivity activity = settings();
            // Seven taps on the version line turn the developer options on.
            for (int i = 0; i < 7; i++) {
                tap(activity, "settings_row_version");
            }
            // The seventh tap says so in a dialog, which the first tap outside it closes.
            tap(activity, "settings_row_sync");
            tap(activity, "settings_row_sync");
            // The dialog opens with the custom server in its field: clear it first, then give the other one.
            tap(activity, "sync_row_custom_server");
            tap(activity, "sync_custom_server_reset");
            tap(activity, "sync_row_custom_server");
            type(activity, "sync_custom_server_input", second.baseUrl());
            tap(activity, "sync_custom_server_save");
            assertTrue(drawnTexts(activity).toString(), drawnTexts(activity).contains(second.baseUrl()));
            int before = first.requests().size();

            tap(activity, "settings_row_sync_now");
            waitFor(activity, () -> !second.requests().isEmpty());
            assertTrue("no request reached the custom server", !second.requests().isEmpty());
            assertTrue(first.requests().size() == before);
        } finally {
            first.stop();
            second.stop();
        }
    }

    @Test
    public void automaticSyncSendsAWordSavedAfterItIsTurnedOn() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            signIn(server);
            MainActivity home = settings();
            tap(home, "settings_row_account");
            tap(home, "account_row_automatic_switch");
            // The switch keeps the setting with the screen's scope: let it be stored before leaving.
            SettingsKeys settings = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().preferences;
            waitFor(home, () -> automatic(settings));
            assertTrue(automatic(settings));
            tap(home, "account_back_button");
            tap(home, "settings_back_button");

            tap(home, "home_add_button");
            Intent started = shadowOf(home).getNextStartedActivity();
            Activity sheet = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            pause(sheet);
            type(sheet, "add_input", "Letters");
            tap(sheet, "add_start_picking");
            Rect text = await(sheet, "add_pick_text");
            tapAt(sheet, text.left + 8, text.exactCenterY());
            await(sheet, "add_marks_tray");
            tap(sheet, "add_save");
            waitFor(sheet, sheet::isFinishing);
            LogEntry word = (LogEntry) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                    .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());

            // No "Sync now": the automatic sync pushes the write on its own.
            Map<String, Object> record = server.record("a@b.c", "wordCollections", word.id);
            // The push follows the write after the worker's delays (seconds, by the clock, not the looper).
            for (long end = System.currentTimeMillis() + 60_000; record == null && System.currentTimeMillis() < end; ) {
                pause(home);
                record = server.record("a@b.c", "wordCollections", word.id);
            }
            assertNotNull("the word is not on the server", record);
            assertEquals("Letters", record.get("word"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void signingInAsAnotherAccountAsksFirstAndContinues() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            MainActivity activity = signInAsOtherAccount(server);
            tap(activity, "sync_other_account_confirm");
            await(activity, "settings_row_account");
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            assertEquals("b@c.d", sync.accountStore.load().email);
        } finally {
            server.stop();
        }
    }

    @Test
    public void cancellingTheSwitchSignsNobodyInAndLogsTheNewTokenOut() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            MainActivity activity = signInAsOtherAccount(server);
            tap(activity, "sync_other_account_cancel");
            waitFor(activity, () -> server.signOuts().contains("b@c.d"));
            assertTrue(server.signOuts().toString(), server.signOuts().contains("b@c.d"));
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            assertNull(sync.accountStore.load());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedAndSyncNowGoesThrough() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            SyncManager2 sync = signIn(server);
            String expired = sync.accountStore.load().token;
            // Past the server's token lifetime (an hour): the next call is refused with 401.
            server.advanceClock(3_601_000L);
            MainActivity activity = settings();
            tap(activity, "settings_row_sync_now");
            waitFor(activity, () -> ((SyncStatus) sync.status.getValue()).lastSyncAt != null);
            assertNotNull(((SyncStatus) sync.status.getValue()).lastSyncAt);
            assertTrue(server.requests().toString(), server.requests().toString().contains("POST /v1/auth/refresh"));
            assertTrue(!expired.equals(sync.accountStore.load().token));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRefusedRefreshEndsTheSession() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            SyncManager2 sync = signIn(server);
            server.advanceClock(3_601_000L);
            server.forgetRefreshTokens();
            MainActivity activity = settings();
            tap(activity, "settings_row_sync_now");
            assertNotNull(await(activity, "settings_row_sign_in"));
            assertNull(sync.accountStore.load());
        } finally {
            server.stop();
        }
    }

    /**
     * a@b.c synced on this install and signed out; then b@c.d signs in through the sign-in screen,
     * which holds the sign-in and asks (the "Different account" dialog).
     */
    private static MainActivity signInAsOtherAccount(ReplacementServer server) throws Exception {
        SyncManager2 sync = signIn(server);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.syncRound(null, false, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.signOut(continuation));
        MainActivity activity = settings();
        tap(activity, "settings_row_sign_in");
        type(activity, "sign_in_email_field", "b@c.d");
        tap(activity, "sign_in_send_code_button");
        await(activity, "sign_in_code_field");
        type(activity, "sign_in_code_field", server.lastCodeFor("b@c.d"));
        tap(activity, "sign_in_button");
        assertNotNull(await(activity, "sync_other_account_confirm"));
        return activity;
    }

    /** Signs a@b.c in through the app's sync service (the sign-in screen has its own test). */
    private static SyncManager2 signIn(ReplacementServer server) throws Exception {
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
        SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.sendCode("a@b.c", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sync.signIn("a@b.c", server.lastCodeFor("a@b.c"), continuation));
        return sync;
    }

    /** Lets the screen run (and real time pass, for the work on other threads) until done holds, for up to 30 s. */
    private static void waitFor(Activity activity, Condition done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !done.holds() && System.currentTimeMillis() < end; ) {
            pause(activity);
        }
    }

    /** What a test waits for. */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /** The automatic-sync setting as stored. */
    private static boolean automatic(SettingsKeys settings) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(settings.autoSync, continuation));
    }

    /** MainActivity started, with Settings open. */
    private static MainActivity settings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pause(activity);
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");
        return activity;
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
