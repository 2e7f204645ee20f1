/*
 * Walks MainActivity's screens using ScreenDriver's tag-based find, await and tap. After each move
 * it checks which tags are shown and which are gone, and that back steps return to the previous
 * screen without finishing the activity. start builds and settles the activity, optionally with
 * the sign-in-only extra, so every UI test begins on a drawn screen. The sign-in tests point the
 * app's developer server URL at a ReplacementServer before starting, then read the code from that
 * server. The last three tests build a SerializableList back stack directly and invoke
 * ResultActions and SyncActionLambda on it, with no activity.
 */
package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.find;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.type;

import android.content.Intent;

import app.ciji.capture.ShareCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.ReplacementServer;
import unnamed.Action;
import unnamed.FontLicencesRoute;
import unnamed.HomeRoute;
import unnamed.ReadingStyle;
import unnamed.ResultActions;
import unnamed.SerializableList;
import unnamed.Settings2;
import unnamed.SignIn;
import unnamed.SnapshotStateList;
import unnamed.SyncManager2;
import unnamed.SyncActionLambda;

/**
 * Moving between the screens from MainActivity's start: Home with its empty state on a fresh
 * install, Home's more menu to Settings, Settings to Reading style and its font licences and back,
 * Home's add button to an empty capture, Home's review and search and Settings' rows to their
 * screens and back, the signed-in account row, signing in through the sign-in screen, and a
 * sign-in-only start that ends the activity when its screen is left. Then the back stack's rules
 * (ResultActions' conditional pop and the sign-in action) on their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {

    private static MainActivity start(boolean signInOnly) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (signInOnly) {
            // The extra is added only when asked for; a start without it opens on Home.
            intent.putExtra("app.ciji.extra.SIGN_IN_ONLY", true);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Settling after setup lets the first screen finish drawing, so its tags can be found
        // straight away.
        settle(activity);
        return activity;
    }

    private static void assertShown(MainActivity activity, String tag) {
        // The message names the tag, so a failed wait says which element never appeared.
        assertNotNull(tag + " not shown", await(activity, tag));
    }

    @Test
    public void homeShowsItsEmptyStateOnAFreshInstall() {
        MainActivity activity = start(false);

        assertShown(activity, "home_review_button");
        assertShown(activity, "home_add_button");
        assertShown(activity, "home_more_button");
        assertShown(activity, "home_empty_add_button");
        assertShown(activity, "home_empty_import_button");
    }

    @Test
    public void homeMoreMenuOpensSettings() {
        MainActivity activity = start(false);

        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");

        assertShown(activity, "settings_back_button");
        assertShown(activity, "settings_section_account_sync");
        // Home's review button can no longer be found, which shows that Settings replaced Home on
        // screen.
        assertNull(find(activity, "home_review_button"));
    }

    @Test
    public void walkToFontLicencesAndBackThreeTimes() {
        MainActivity activity = start(false);
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");

        tap(activity, "settings_row_reading_style");
        assertShown(activity, "reading_style_back_button");
        tap(activity, "reading_row_licences");
        assertShown(activity, "font_licences_back_button");

        // Each back button goes down one screen on the stack: from licences to reading style, from
        // reading style to Settings, and from Settings to Home.
        tap(activity, "font_licences_back_button");
        assertShown(activity, "reading_row_licences");
        tap(activity, "reading_style_back_button");
        assertShown(activity, "settings_back_button");

        tap(activity, "settings_back_button");
        assertShown(activity, "home_review_button");
        // Returning from Settings to Home must not end the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeAddButtonOpensAnEmptyCapture() {
        MainActivity activity = start(false);

        tap(activity, "home_add_button");

        // Robolectric records the started intent instead of launching it, so its target and extras
        // can be checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShareCaptureActivity.class.getName(), started.getComponent().getClassName());
        // With no extras, the capture starts empty, with nothing shared into it.
        assertNull(started.getExtras());
    }

    @Test
    public void homeReviewAndSearchOpenTheirScreensAndBackReturns() {
        MainActivity activity = start(false);

        // Both buttons follow the same path: their screen replaces Home, the system back returns
        // to Home, and the activity stays alive.
        for (String button : new String[]{"home_review_button", "home_search_button"}) {
            tap(activity, button);
            assertNull(find(activity, "home_more_button"));
            // This goes through the activity's own back handling rather than a screen button, so
            // settle is needed before checking.
            activity.onBackPressed();
            settle(activity);
            assertShown(activity, "home_more_button");
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void settingsRowsOpenTheirScreensAndBackReturns() {
        MainActivity activity = start(false);
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");

        // The row, a tag its screen shows and the button that leaves it. Study export is behind the
        // purchase: unpaid, its row opens the premium screen.
        String[][] rows = {
                {"settings_row_feedback", "feedback_text_field", "feedback_back_button"},
                {"settings_row_import_backup", "select_backup_button", "import_cancel_button"},
                {"settings_row_premium", "premium_back_button", "premium_back_button"},
                {"settings_row_study_export", "premium_back_button", "premium_back_button"},
                {"settings_row_sign_in", "sign_in_back_button", "sign_in_back_button"},
        };
        // Settings must be back before the next row is tapped, so a row whose leave button fails
        // stops the loop at that row.
        for (String[] row : rows) {
            tap(activity, row[0]);
            assertShown(activity, row[1]);
            assertNull(find(activity, "settings_back_button"));
            tap(activity, row[2]);
            assertShown(activity, "settings_back_button");
        }
    }

    @Test
    public void signedInAccountRowOpensTheAccountScreenAndSyncNowStays() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl carries the port that was chosen.
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            // The runBlocking lambda receives a scope and a continuation; the continuation is
            // passed on as the last argument of the suspend functions. Signing in here, before
            // start, makes the app open already signed in.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.sendCode("a@b.c", continuation));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> sync.signIn("a@b.c", server.lastCodeFor("a@b.c"), continuation));
            MainActivity activity = start(false);
            tap(activity, "home_more_button");
            tap(activity, "home_menu_settings");

            // Tapping sync now leaves Settings on screen.
            tap(activity, "settings_row_sync_now");
            assertShown(activity, "settings_back_button");
            tap(activity, "settings_row_account");
            assertShown(activity, "account_back_button");
            tap(activity, "account_back_button");
            assertShown(activity, "settings_row_account");
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running.
            server.stop();
        }
    }

    @Test
    public void signInThroughTheScreenStoresTheSession() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            MainActivity activity = start(false);
            tap(activity, "home_more_button");
            tap(activity, "home_menu_settings");
            tap(activity, "settings_row_sign_in");

            type(activity, "sign_in_email_field", "a@b.c");
            tap(activity, "sign_in_send_code_button");
            assertShown(activity, "sign_in_code_field");
            type(activity, "sign_in_code_field", server.lastCodeFor("a@b.c"));
            tap(activity, "sign_in_button");

            assertShown(activity, "settings_row_account");
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            // Checking the stored account's email shows that the session was saved, not only that
            // the screen changed.
            assertEquals("a@b.c", sync.accountStore.load().email);
        } finally {
            server.stop();
        }
    }

    @Test
    public void signInOnlyStartEndsTheActivityWhenItsScreenIsLeft() {
        // Under the sign-in-only extra, the sign-in screen is the first screen, and Home's tags
        // are absent.
        MainActivity activity = start(true);
        assertShown(activity, "sign_in_back_button");
        assertNull(find(activity, "home_review_button"));

        tap(activity, "sign_in_back_button");

        // Leaving the only screen finishes the activity instead of showing Home.
        assertTrue(activity.isFinishing());
    }

    /**
     * Routes are added in argument order, so the last argument is the top of the stack.
     */
    private static SerializableList stackOf(Object... routes) {
        SerializableList stack = new SerializableList(new SnapshotStateList());
        for (Object route : routes) {
            stack.add(route);
        }
        return stack;
    }

    @Test
    public void conditionalPopActsOnlyOnItsOwnRoute() {
        // Mode 15 is the reading-style screen's back: it pops only while that screen is on top.
        SerializableList stack = stackOf(HomeRoute.INSTANCE, Settings2.INSTANCE, ReadingStyle.INSTANCE,
                FontLicencesRoute.INSTANCE);
        // With font licences on top, mode 15 leaves all four routes in place.
        new ResultActions(stack, (byte) 15).invoke();
        assertEquals(4, stack.size());

        stack.remove(3);
        // Once reading style is on top, it is popped, leaving Home and Settings.
        new ResultActions(stack, (byte) 15).invoke();
        assertEquals(2, stack.size());
        assertEquals(Settings2.INSTANCE, stack.get(1));
    }

    @Test
    public void plainPopKeepsTheLastRoute() {
        SerializableList stack = stackOf(HomeRoute.INSTANCE);
        // Mode 16 does not pop a stack's last route, so a stack of one stays as it is.
        new ResultActions(stack, (byte) 16).invoke();
        assertEquals(1, stack.size());
    }

    @Test
    public void signInActionPopsOrFinishes() {
        // A one-element array lets the anonymous Action set a flag that the test can read
        // afterwards.
        final boolean[] finished = {false};
        Action finish = new Action() {
            @Override
            public Object invoke() {
                finished[0] = true;
                return null;
            }
        };
        SerializableList stack = stackOf(HomeRoute.INSTANCE, SignIn.INSTANCE);
        // With a route under SignIn, mode 8 pops SignIn and does not call finish.
        new SyncActionLambda(stack, finish, (byte) 8).invoke();
        assertEquals(1, stack.size());
        assertFalse(finished[0]);

        SerializableList alone = stackOf(SignIn.INSTANCE);
        // With SignIn alone on the stack, the action calls finish.
        new SyncActionLambda(alone, finish, (byte) 8).invoke();
        assertTrue(finished[0]);
    }
}
