package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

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
import unnamed.ServerUrlRepository;
import unnamed.Settings2;
import unnamed.SignIn;
import unnamed.SnapshotStateList;
import unnamed.SyncManager2;
import unnamed.SyncActionLambda;
import unnamed.ComposeView;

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
            intent.putExtra("app.ciji.extra.SIGN_IN_ONLY", true);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Runs what the main looper holds (recomposition) and lays the window out again. */
    private static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComposeView host(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = host(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Rect find(MainActivity activity, String tag) {
        ComposeView view = host(activity.getWindow().getDecorView());
        assertNotNull("no compose host", view);
        return view.boundsOfTag(tag);
    }

    /**
     * The bounds of the node tagged tag, waiting up to four seconds for it: Home's feed comes from
     * database queries on other threads.
     */
    private static Rect await(MainActivity activity, String tag) {
        Rect bounds = find(activity, tag);
        for (int i = 0; i < 100 && bounds == null; i++) {
            pause(activity);
            bounds = find(activity, tag);
        }
        return bounds;
    }

    /**
     * Lets 20 ms pass, on the looper's clock and for the threads the app's work runs on (the sync
     * service's requests, the composition's own), then settles.
     */
    private static void pause(MainActivity activity) {
        SystemClock.sleep(20);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settle(activity);
    }

    private static void assertShown(MainActivity activity, String tag) {
        assertNotNull(tag + " not shown", await(activity, tag));
    }

    /** Taps the centre of the node tagged tag, as a finger would. */
    private static void tap(MainActivity activity, String tag) {
        Rect bounds = await(activity, tag);
        assertNotNull(tag + " not shown", bounds);
        ComposeView view = host(activity.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, bounds.exactCenterX(), bounds.exactCenterY(), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(activity);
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

        tap(activity, "font_licences_back_button");
        assertShown(activity, "reading_row_licences");
        tap(activity, "reading_style_back_button");
        assertShown(activity, "settings_back_button");

        tap(activity, "settings_back_button");
        assertShown(activity, "home_review_button");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeAddButtonOpensAnEmptyCapture() {
        MainActivity activity = start(false);

        tap(activity, "home_add_button");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShareCaptureActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getExtras());
    }

    @Test
    public void homeReviewAndSearchOpenTheirScreensAndBackReturns() {
        MainActivity activity = start(false);

        for (String button : new String[]{"home_review_button", "home_search_button"}) {
            tap(activity, button);
            assertNull(find(activity, "home_more_button"));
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
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            new ServerUrlRepository(RuntimeEnvironment.getApplication()).setDeveloperServerUrl(server.baseUrl());
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.sendCode("a@b.c", continuation));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> sync.signIn("a@b.c", server.lastCodeFor("a@b.c"), continuation));
            MainActivity activity = start(false);
            tap(activity, "home_more_button");
            tap(activity, "home_menu_settings");

            tap(activity, "settings_row_sync_now");
            assertShown(activity, "settings_back_button");
            tap(activity, "settings_row_account");
            assertShown(activity, "account_back_button");
            tap(activity, "account_back_button");
            assertShown(activity, "settings_row_account");
        } finally {
            server.stop();
        }
    }

    /** Taps the field tagged tag and types text into it, as the keyboard would. */
    private static void type(MainActivity activity, String tag, String text) {
        tap(activity, tag);
        InputConnection input = host(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        assertNotNull(tag + " takes no text", input);
        input.commitText(text, 1);
        // The new text reaches the screen's actions with the next composition.
        for (int i = 0; i < 10; i++) {
            pause(activity);
        }
    }

    @Test
    public void signInThroughTheScreenStoresTheSession() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            new ServerUrlRepository(RuntimeEnvironment.getApplication()).setDeveloperServerUrl(server.baseUrl());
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
            assertEquals("a@b.c", sync.accountStore.load().email);
        } finally {
            server.stop();
        }
    }

    @Test
    public void signInOnlyStartEndsTheActivityWhenItsScreenIsLeft() {
        MainActivity activity = start(true);
        assertShown(activity, "sign_in_back_button");
        assertNull(find(activity, "home_review_button"));

        tap(activity, "sign_in_back_button");

        assertTrue(activity.isFinishing());
    }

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
        new ResultActions(stack, (byte) 15).invoke();
        assertEquals(4, stack.size());

        stack.remove(3);
        new ResultActions(stack, (byte) 15).invoke();
        assertEquals(2, stack.size());
        assertEquals(Settings2.INSTANCE, stack.get(1));
    }

    @Test
    public void plainPopKeepsTheLastRoute() {
        SerializableList stack = stackOf(HomeRoute.INSTANCE);
        new ResultActions(stack, (byte) 16).invoke();
        assertEquals(1, stack.size());
    }

    @Test
    public void signInActionPopsOrFinishes() {
        final boolean[] finished = {false};
        Action finish = new Action() {
            @Override
            public Object invoke() {
                finished[0] = true;
                return null;
            }
        };
        SerializableList stack = stackOf(HomeRoute.INSTANCE, SignIn.INSTANCE);
        new SyncActionLambda(stack, finish, (byte) 8).invoke();
        assertEquals(1, stack.size());
        assertFalse(finished[0]);

        SerializableList alone = stackOf(SignIn.INSTANCE);
        new SyncActionLambda(alone, finish, (byte) 8).invoke();
        assertTrue(finished[0]);
    }
}
