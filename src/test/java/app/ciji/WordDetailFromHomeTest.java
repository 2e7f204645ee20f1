package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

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
import unnamed.SuspendFrame;
import unnamed.TextRange;
import unnamed.ValueConsumer;

/**
 * Home's feed to a word's detail from MainActivity's start: a long press on a saved sentence
 * selects it, the dialog's Open hands it to Home's onOpen, and the word-detail screen of the
 * sentence's word-context row takes Home's place; its more menu deletes the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordDetailFromHomeTest {
    static final String SENTENCE = "She read the letter twice.";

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
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            add(text.subSequence(start, end).toString(), x, y);
        }
    }

    /** A point inside the drawn text (view pixels), just above its baseline, waiting for it to show. */
    private static float[] at(MainActivity activity, String text) {
        TextRecordingCanvas canvas = null;
        for (int i = 0; i < 100 && (canvas == null || !canvas.texts.contains(text)); i++) {
            if (canvas != null) {
                pause(activity);
            }
            settle(activity);
            View decor = activity.getWindow().getDecorView();
            canvas = new TextRecordingCanvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
            decor.draw(canvas);
        }
        assertTrue("drawn: " + canvas.texts, canvas.texts.contains(text));
        float[] place = canvas.places.get(canvas.texts.lastIndexOf(text));
        int[] origin = new int[2];
        host(activity).getLocationInWindow(origin);
        return new float[] {place[0] - origin[0] + 4, place[1] - origin[1] - 4};
    }

    /** The word "letter" of SENTENCE saved as the add-word screen saves it; the id of its word-context row. */
    static String saveWord() {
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
        return saved[0];
    }

    /** MainActivity started, the sentence long-pressed on Home's feed and its dialog's Open tapped. */
    static MainActivity openDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = host(activity);
        float[] sentence = at(activity, SENTENCE);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sentence[0], sentence[1], 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        MotionEvent up = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, sentence[0], sentence[1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        float[] open = at(activity, activity.getString(R.string.qa_preview_open));
        view.tap(open[0], open[1]);
        settle(activity);
        return activity;
    }

    @Test
    public void aLongPressedSentenceOpensItsWordsDetail() {
        String row = saveWord();
        MainActivity activity = openDetail();

        // The word-detail route of the sentence's row is on top: Home has gone, its view model is
        // keyed by the row, and its screen's top bar shows the word with its back and speak buttons.
        assertNull(ScreenDriver.find(activity, "home_more_button"));
        Object detail = activity.store().get("word_detail_" + row + "_");
        assertTrue(String.valueOf(detail), detail instanceof SearchViewModel);
        assertEquals(row, ((SearchViewModel) detail).word);
        at(activity, "letter");
        assertNotNull(await(activity, "detail_speak_button"));

        // Its back button returns to Home.
        tap(activity, "detail_back_button");
        assertNotNull(await(activity, "home_more_button"));
    }

    @Test
    public void deleteWordInTheMoreMenuRemovesItsRow() {
        saveWord();
        MainActivity activity = openDetail();
        at(activity, "letter");

        tap(activity, "detail_more_button");
        tap(activity, "detail_menu_delete_word");
        // The dialog asks first.
        assertNotNull(await(activity, "detail_delete_confirm"));
        assertTrue(drawnTexts(activity).contains("sentences?"));
        tap(activity, "detail_delete_confirm");

        // The route is left for Home and the word's row is gone from the database.
        assertNotNull(await(activity, "home_more_button"));
        AppComponents components = ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
        Object word = null;
        for (int i = 0; i < 100; i++) {
            word = components.getDatabase().wordCollectionRepository().findWordCollectionByWord("letter", new Frame());
            if (word == null) {
                break;
            }
            pause(activity);
        }
        assertNull(word);
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
