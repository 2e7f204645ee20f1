package app.ciji.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ciji.WordCollectApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeView;

/**
 * Capture from other apps: a share (SEND) and a text selection (PROCESS_TEXT) reach
 * CaptureActivity.onCreate, which splits the text, the page URL and a shared image off and logs
 * what it hands on to the add-word screen; that screen, in a sheet, saves the marked word and
 * the activity closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    private static boolean logged(String line) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.endsWith(line)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sharedTextLosesQuotesAndItsTrailingUrl() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "\u201cHello\u201d https://ex.com/a#:~:text=x");
        Robolectric.buildActivity(ShareCaptureActivity.class, intent).create();
        // "Hello" is 5 characters; the URL is kept apart and there is no subject.
        assertTrue(logged("[capture] ShareCaptureActivity text=5 chars image=false url=true subject=false"));
    }

    @Test
    public void selectedTextIsTrimmed() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, " word ");
        Robolectric.buildActivity(ProcessTextCaptureActivity.class, intent).create();
        assertTrue(logged("[capture] ProcessTextCaptureActivity text=4 chars image=false url=false subject=false"));
    }

    @Test
    public void sharedImageTakesThePhotoPath() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/1"));
        Robolectric.buildActivity(ShareCaptureActivity.class, intent).create();
        assertTrue(logged("[capture] ShareCaptureActivity text=0 chars image=true url=false subject=false"));
    }

    /** Runs what the main looper holds (recomposition, effects) and lays the window out again. */
    private static void settle(ShareCaptureActivity activity) {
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

    /** Taps the node tagged tag, as a finger would: at its centre, or its first few pixels when atStart. */
    private static void tap(ShareCaptureActivity activity, String tag, boolean atStart) {
        ComposeView view = host(activity.getWindow().getDecorView());
        Rect bounds = view.boundsOfTag(tag);
        assertNotNull(tag + " not shown", bounds);
        float x = atStart ? bounds.left + 4 : bounds.exactCenterX();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, bounds.exactCenterY(), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(activity);
    }

    @Test
    public void savingASharedWordShowsTheToastAndCloses() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "ran");
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        settle(activity);

        // The shared text opens on the pick page: mark the word, then save it.
        tap(activity, "add_pick_text", true);
        tap(activity, "add_save", false);
        // The save runs off the main thread; its result comes back through the main looper.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            settle(activity);
        }

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
