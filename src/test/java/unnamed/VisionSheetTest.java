package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-word screen's photo sheet as VisionScreenKt.VisionContent composes it, before any
 * photo is read: the title bar shows the sheet's title; its close button closes the sheet, and
 * its check hands no text on while nothing has been read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisionSheetTest {
    /** A canvas that keeps the strings drawn on it. */
    private static final class TextRecorder extends Canvas {
        final List<String> texts = new ArrayList<>();

        TextRecorder() {
            super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            this.texts.add(text.substring(start, end));
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl,
                Paint paint) {
            this.texts.add(text.subSequence(start, end).toString());
        }
    }

    private static void tap(View view, Rect bounds) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, bounds.exactCenterX(), bounds.exactCenterY(), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void titleBarClosesAndHandsNothingOnBeforeReading() {
        // No frames: the scan band animates without end while nothing is read, and the looper would
        // otherwise never be idle.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] closes = {0};
        final List<Object> handedOn = new ArrayList<>();
        final Action onPick = new Action() {
            @Override
            public Object invoke() {
                closes[0]++;
                return Unit.INSTANCE;
            }
        };
        final UnaryFunction onClick = value -> {
            handedOn.add(value);
            return Unit.INSTANCE;
        };
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // No photo yet (a null target), the remaining values at their defaults.
                VisionScreenKt.VisionContent(null, "photo-1", null, onPick, onClick, null, null, false, null, false, null, null, false,
                        null, (j21) composer, 0, 0);
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();
        // Without frames there is no layout pass either: the view is measured and placed here.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 800);

        TextRecorder canvas = new TextRecorder();
        host.draw(canvas);
        assertTrue(canvas.texts.toString(), canvas.texts.contains("Pick text from photo"));

        Rect done = host.boundsOfTag("vision_done");
        assertNotNull(done);
        tap(host, done);
        assertTrue(handedOn.isEmpty());

        Rect close = host.boundsOfTag("vision_cancel");
        assertNotNull(close);
        tap(host, close);
        assertEquals(1, closes[0]);
    }
}
