package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.ReplacementServer;
import unnamed.ComposeView;
import unnamed.LogEntry;
import unnamed.ServerUrlRepository;
import unnamed.SuspendFrame;

/**
 * Syncing from MainActivity's start against the replacement server: signed in through the sign-in
 * screen, a word saved through the add-word sheet reaches the account's records on the server after
 * Settings' "Sync now", and the account row draws the signed-in address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncFromSettingsTest {

    /** Lets the app's threads run 20 ms, runs what the main looper holds and lays the window out again. */
    private static void settle(Activity activity) {
        SystemClock.sleep(20);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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

    /** The bounds of the node tagged tag, waiting up to four seconds: screens read the database and server on other threads. */
    private static Rect await(Activity activity, String tag) {
        Rect bounds = host(activity.getWindow().getDecorView()).boundsOfTag(tag);
        for (int i = 0; i < 100 && bounds == null; i++) {
            settle(activity);
            bounds = host(activity.getWindow().getDecorView()).boundsOfTag(tag);
        }
        assertNotNull(tag + " not shown", bounds);
        return bounds;
    }

    private static void tapAt(Activity activity, float x, float y) {
        ComposeView view = host(activity.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(activity);
    }

    private static void tap(Activity activity, String tag) {
        Rect bounds = await(activity, tag);
        tapAt(activity, bounds.exactCenterX(), bounds.exactCenterY());
    }

    /** Taps the field tagged tag and types text into it; the text reaches the screen's actions with a later composition. */
    private static void type(Activity activity, String tag, String text) {
        tap(activity, tag);
        host(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        for (int i = 0; i < 10; i++) {
            settle(activity);
        }
    }

    private static List<String> drawnTexts(Activity activity) {
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.substring(start, end));
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                    boolean isRtl, Paint paint) {
                texts.add(text.subSequence(start, end).toString());
            }
        };
        activity.getWindow().getDecorView().draw(canvas);
        return texts;
    }

    @Test
    public void wordSavedWhileSignedInReachesTheServerOnSyncNow() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            new ServerUrlRepository(RuntimeEnvironment.getApplication()).setDeveloperServerUrl(server.baseUrl());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(home);
            tap(home, "home_more_button");
            tap(home, "home_menu_settings");
            tap(home, "settings_row_sign_in");
            type(home, "sign_in_email_field", "a@b.c");
            tap(home, "sign_in_send_code_button");
            await(home, "sign_in_code_field");
            type(home, "sign_in_code_field", server.lastCodeFor("a@b.c"));
            tap(home, "sign_in_button");
            await(home, "settings_row_account");
            tap(home, "settings_back_button");

            tap(home, "home_add_button");
            Intent started = shadowOf(home).getNextStartedActivity();
            Class<? extends Activity> sheetClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity sheet = Robolectric.buildActivity(sheetClass, started).setup().get();
            settle(sheet);
            type(sheet, "add_input", "Letters");
            tap(sheet, "add_start_picking");
            Rect text = await(sheet, "add_pick_text");
            tapAt(sheet, text.left + 8, text.exactCenterY());
            await(sheet, "add_marks_tray");
            tap(sheet, "add_save");
            for (int i = 0; i < 100 && !sheet.isFinishing(); i++) {
                settle(sheet);
            }
            assertTrue(sheet.isFinishing());
            LogEntry word = (LogEntry) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                    .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());

            tap(home, "home_more_button");
            tap(home, "home_menu_settings");
            tap(home, "settings_row_sync_now");
            Map<String, Object> record = server.record("a@b.c", "wordCollections", word.id);
            for (int i = 0; i < 100 && record == null; i++) {
                settle(home);
                record = server.record("a@b.c", "wordCollections", word.id);
            }
            assertNotNull("the word is not on the server", record);
            assertEquals("Letters", record.get("word"));
            assertTrue(drawnTexts(home).toString(), drawnTexts(home).contains("a@b.c"));
        } finally {
            server.stop();
        }
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
