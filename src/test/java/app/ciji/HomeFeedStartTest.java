/*
 * Saves a sentence straight through AddWordViewModel, with no screen: it sets and submits the
 * query, places a mark and runs ForwardAction until its callback hands back an id. It then builds
 * MainActivity and redraws its window onto a TextRecordingCanvas until the sentence is among the
 * drawn texts. Next it finds where the Topic grouping label was drawn and taps it in the host's
 * coordinates. It checks that the no-topic heading appears only after that tap.
 */
package app.ciji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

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
import unnamed.ForwardAction;
import unnamed.Mark;
import unnamed.SavedHandle;
import unnamed.TextRange;
import unnamed.ValueConsumer;

/**
 * Home's feed from MainActivity's start: a sentence saved with a marked word (the add-word screen's
 * Save) shows in the feed, in place of the empty state, and the feed bar's Topic grouping shows it
 * under the group of sentences that no topic holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedStartTest {
    /** A canvas that keeps the text drawn on it. */
    private static final class TextRecordingCanvas extends Canvas {
        /**
         * The two lists grow in step, one entry per draw call, so an index into texts finds the
         * same draw's point in places.
         */
        final List<String> texts = new ArrayList<>();
        final List<float[]> places = new ArrayList<>();

        /**
         * The baseline start is mapped through the canvas's current matrix, so places hold window
         * pixels rather than the drawing view's local coordinates.
         */
        private void at(float x, float y) {
            float[] point = {x, y};
            getMatrix().mapPoints(point);
            places.add(point);
        }

        TextRecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        /**
         * None of the five overrides calls super, so nothing reaches the bitmap. Each records only
         * the drawn slice, not the whole buffer.
         */
        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.substring(start, end));
            at(x, y);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            at(x, y);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            at(x, y);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            texts.add(new String(text, index, count));
            at(x, y);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            at(x, y);
        }
    }

    /**
     * Each call makes a fresh canvas and redraws the whole window, so its lists describe one draw
     * pass only. A window not yet laid out has zero size and makes createBitmap throw.
     */
    private static TextRecordingCanvas drawn(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        TextRecordingCanvas canvas = new TextRecordingCanvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        decor.draw(canvas);
        return canvas;
    }

    private static List<String> drawnTexts(MainActivity activity) {
        return drawn(activity).texts;
    }

    @Test
    public void aSavedSentenceShowsInHomesFeedAndItsTopicGrouping() throws InterruptedException {
        AppComponents components = ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
        // Only the saved-state handle and the sync store are given. The other dependencies are
        // null, so the query, mark and save path must complete without them.
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), components.getSyncStore(), null, null, null, null, null, null,
                null, null, null, null, null);
        model.setQuery("She read the letter twice.");
        model.submitQuery();
        TextRange letter = new TextRange(13, 6);
        model.placeMark(null, new Mark(Collections.singletonList(letter)), letter, false);
        String[] saved = new String[1];
        // The consumer stores the id the action passes it. That id is the only sign the test gets
        // that the save finished.
        new ForwardAction(model, (ValueConsumer) id -> saved[0] = (String) id, (byte) 3).run();
        // Each round idles the main looper and sleeps 20 ms, up to 100 rounds (about 2 s), until
        // the consumer has written the id.
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertNotNull("not saved", saved[0]);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = drawnTexts(activity);
        // Joining with | lets one contains check search all runs. A sentence drawn in several
        // pieces would not match, since | sits between them.
        for (int i = 0; i < 100 && !String.join("|", texts).contains("She read the letter twice."); i++) {
            SystemClock.sleep(20);
            settle(activity);
            texts = drawnTexts(activity);
        }

        assertTrue("drawn: " + texts, String.join("|", texts).contains("She read the letter twice."));
        assertNotNull(host(activity).boundsOfTag("home_feed_layout"));

        // The feed bar's Topic grouping puts the sentence, which no topic holds, under "No topic".
        String untopiced = activity.getString(R.string.home_untopiced);
        // Before the tap, no drawn text may start with the no-topic heading. startsWith allows the
        // heading to be followed by more text in the same run.
        assertFalse("drawn: " + texts, texts.stream().anyMatch(text -> text.startsWith(untopiced)));
        TextRecordingCanvas canvas = drawn(activity);
        // lastIndexOf takes the last draw of the Topic label in the pass. If the label was not
        // drawn, the index is -1 and get throws.
        float[] topic = canvas.places.get(canvas.texts.lastIndexOf(activity.getString(R.string.group_by_topic)));
        int[] origin = new int[2];
        host(activity).getLocationInWindow(origin);
        // Subtracting the host's window offset turns window pixels into host coordinates. Then +4
        // across and -4 up move from the baseline start into the glyphs: a label at (100, 300)
        // with the host at (0, 80) is tapped at (104, 216).
        host(activity).tap(topic[0] - origin[0] + 4, topic[1] - origin[1] - 4);
        settle(activity);
        texts = drawnTexts(activity);
        assertTrue("drawn: " + texts, texts.stream().anyMatch(text -> text.startsWith(untopiced)));
        assertTrue("drawn: " + texts, texts.contains("She read the letter twice."));
    }
}
