package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AddWordViewModel;
import unnamed.AppComponents;
import unnamed.ComposeView;
import unnamed.ForwardAction;
import unnamed.Mark;
import unnamed.SavedHandle;
import unnamed.SearchViewModel;
import unnamed.TextRange;
import unnamed.ValueConsumer;

/**
 * Home's feed to a word's detail from MainActivity's start: a long press on a saved sentence
 * selects it, the dialog's Open hands it to Home's onOpen, and the word-detail route of the
 * sentence's word-context row takes Home's place (its screen is still the plain one, issue 8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordDetailFromHomeTest {
    private static final String SENTENCE = "She read the letter twice.";

    /** A canvas that keeps the text drawn on it and where (window pixels). */
    private static final class TextRecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<float[]> places = new ArrayList<>();

        TextRecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        private void add(String text, float x, float y) {
            float[] point = {x, y};
            getMatrix().mapPoints(point);
            texts.add(text);
            places.add(point);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            add(text.substring(start, end), x, y);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            add(text.subSequence(start, end).toString(), x, y);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            add(text, x, y);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            add(new String(text, index, count), x, y);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            add(text.subSequence(start, end).toString(), x, y);
        }
    }

    private static ComposeView host(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeView found = host(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** What the window draws, waiting up to two seconds for text to show (database queries run elsewhere). */
    private static TextRecordingCanvas drawnWith(MainActivity activity, String text) {
        TextRecordingCanvas canvas = null;
        for (int i = 0; i < 100 && (canvas == null || !canvas.texts.contains(text)); i++) {
            if (canvas != null) {
                SystemClock.sleep(20);
            }
            settle(activity);
            View decor = activity.getWindow().getDecorView();
            canvas = new TextRecordingCanvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
            decor.draw(canvas);
        }
        assertTrue("drawn: " + canvas.texts, canvas.texts.contains(text));
        return canvas;
    }

    /** A point inside the drawn text (view pixels), just above its baseline. */
    private static float[] at(MainActivity activity, TextRecordingCanvas canvas, String text) {
        float[] place = canvas.places.get(canvas.texts.lastIndexOf(text));
        int[] origin = new int[2];
        host(activity.getWindow().getDecorView()).getLocationInWindow(origin);
        return new float[] {place[0] - origin[0] + 4, place[1] - origin[1] - 4};
    }

    @Test
    public void aLongPressedSentenceOpensItsWordsDetail() {
        AppComponents components = ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), components.getSyncStore(), null, null, null, null, null,
                null, null, null, null, null, null);
        model.setQuery(SENTENCE);
        model.submitQuery();
        TextRange letter = new TextRange(13, 6);
        model.placeMark(null, new Mark(Collections.singletonList(letter)), letter, false);
        String[] saved = new String[1];
        new ForwardAction(model, (ValueConsumer) id -> saved[0] = (String) id, (byte) 3).run();
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertNotNull("not saved", saved[0]);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = host(activity.getWindow().getDecorView());

        // A long press on the sentence in the feed.
        float[] sentence = at(activity, drawnWith(activity, SENTENCE), SENTENCE);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sentence[0], sentence[1], 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        MotionEvent up = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, sentence[0], sentence[1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();

        // Its dialog's Open.
        String open = activity.getString(R.string.qa_preview_open);
        float[] button = at(activity, drawnWith(activity, open), open);
        view.tap(button[0], button[1]);

        settle(activity);

        // The word-detail route of the sentence's row is on top: Home has gone and its view model,
        // keyed by the row, is in the activity's store.
        assertNull(view.boundsOfTag("home_more_button"));
        Object detail = activity.store().get("word_detail_" + saved[0] + "_");
        assertTrue(String.valueOf(detail), detail instanceof SearchViewModel);
        assertEquals(saved[0], ((SearchViewModel) detail).word);
    }
}
