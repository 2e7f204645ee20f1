package app.ciji;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import stubs.ReplacementServer;
import unnamed.ComposeView;
import unnamed.SyncSession;

/**
 * What the tests that start a screen do with it, as a user would: let it settle, find a node by its
 * test tag (waiting for work on other threads), tap it, type into it, and read the texts it draws.
 */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    /** Runs what the main looper holds (recomposition) and lays the window out again. */
    public static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Compose host of the activity's window. */
    public static ComposeView host(Activity activity) {
        ComposeView view = host(activity.getWindow().getDecorView());
        assertNotNull("no compose host", view);
        return view;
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

    /** The bounds of the node tagged tag as it is now, or null. */
    public static Rect find(Activity activity, String tag) {
        return host(activity).boundsOfTag(tag);
    }

    /**
     * The bounds of the node tagged tag, waiting up to a minute for it (a screen's data comes from
     * database queries and requests on other threads, a photo's words from the server); null if it
     * never shows.
     */
    public static Rect await(Activity activity, String tag) {
        Rect bounds = find(activity, tag);
        long deadline = System.currentTimeMillis() + 60_000;
        while (bounds == null && System.currentTimeMillis() < deadline) {
            pause(activity);
            bounds = find(activity, tag);
        }
        return bounds;
    }

    /**
     * Lets 20 ms pass, on the looper's clock and for the threads the app's work runs on (a fake
     * clock's sleep alone would not let them run), then settles.
     */
    public static void pause(Activity activity) {
        SystemClock.sleep(20);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settle(activity);
    }

    /** Taps the window at (x, y), as a finger would. */
    public static void tapAt(Activity activity, float x, float y) {
        ComposeView view = host(activity);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(activity);
    }

    /** Taps the centre of the node tagged tag, once it shows. */
    public static void tap(Activity activity, String tag) {
        Rect bounds = await(activity, tag);
        assertNotNull(tag + " not shown", bounds);
        tapAt(activity, bounds.exactCenterX(), bounds.exactCenterY());
    }

    /** Taps the field tagged tag and types text into it, as the keyboard would. */
    public static void type(Activity activity, String tag, String text) {
        tap(activity, tag);
        InputConnection input = host(activity).onCreateInputConnection(new EditorInfo());
        assertNotNull(tag + " takes no text", input);
        input.commitText(text, 1);
        // The new text reaches the screen's actions with a later composition.
        for (int i = 0; i < 10; i++) {
            pause(activity);
        }
    }

    /**
     * From Home: opens Settings and signs in as a@b.c through the sign-in form with the code that
     * server made; ends on Settings once the account row shows.
     */
    public static void signInFromHome(Activity home, ReplacementServer server) {
        tap(home, "home_more_button");
        tap(home, "home_menu_settings");
        tap(home, "settings_row_sign_in");
        type(home, "sign_in_email_field", "a@b.c");
        tap(home, "sign_in_send_code_button");
        await(home, "sign_in_code_field");
        type(home, "sign_in_code_field", server.lastCodeFor("a@b.c"));
        tap(home, "sign_in_button");
        assertNotNull("not signed in", await(home, "settings_row_account"));
    }

    /**
     * Points the app at server and signs a@b.c in through the app's own sync session, below the
     * sign-in form (which has its own test).
     */
    public static SyncSession signIn(ReplacementServer server) throws Exception {
        WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
        app.components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
        SyncSession sync = app.components().getStatsStore();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.sendCode("a@b.c", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sync.signIn("a@b.c", server.lastCodeFor("a@b.c"), continuation));
        return sync;
    }

    /** The texts the whole window draws, in drawing order. */
    public static List<String> drawnTexts(Activity activity) {
        final List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.substring(start, end));
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x,
                    float y, boolean isRtl, Paint paint) {
                texts.add(text.subSequence(start, end).toString());
            }
        };
        decor.draw(canvas);
        return texts;
    }
}
