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
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ComposeView;
import unnamed.LogEntry;
import unnamed.SuspendFrame;

/**
 * Adding a word from MainActivity's start: Home's add button opens the add-word sheet (the capture
 * activity, with no text); a word typed there, marked and saved is a row in the database, the sheet
 * closes, and Home's feed shows the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWordFromHomeTest {

    /** Runs what the main looper holds (recomposition) and lays the window out again. */
    private static void settle(Activity activity) {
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

    /** The bounds of the node tagged tag, waiting up to two seconds: the screens read the database on other threads. */
    private static Rect await(Activity activity, String tag) {
        Rect bounds = host(activity.getWindow().getDecorView()).boundsOfTag(tag);
        for (int i = 0; i < 100 && bounds == null; i++) {
            SystemClock.sleep(20);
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
    public void wordAddedFromHomeIsSavedAndShownOnHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_add_button");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the add button starts nothing", started);
        Class<? extends Activity> sheetClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Activity sheet = Robolectric.buildActivity(sheetClass, started).setup().get();
        settle(sheet);

        tap(sheet, "add_input");
        InputConnection input = host(sheet.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        input.commitText("Letters", 1);
        settle(sheet);
        tap(sheet, "add_start_picking");
        // The one word of the text is marked by a tap on it.
        Rect text = await(sheet, "add_pick_text");
        tapAt(sheet, text.left + 8, text.exactCenterY());
        await(sheet, "add_marks_tray");
        tap(sheet, "add_save");
        for (int i = 0; i < 100 && !sheet.isFinishing(); i++) {
            SystemClock.sleep(20);
            settle(sheet);
        }
        assertTrue(sheet.isFinishing());

        LogEntry word = (LogEntry) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());
        assertNotNull(word);
        assertEquals("Letters", word.word);
        assertNotNull(word.wordContextId);

        List<String> shown = drawnTexts(home);
        for (int i = 0; i < 100 && !shown.contains("Letters"); i++) {
            SystemClock.sleep(20);
            settle(home);
            shown = drawnTexts(home);
        }
        assertTrue(shown.toString(), shown.contains("Letters"));
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
