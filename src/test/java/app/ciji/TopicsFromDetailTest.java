/*
 * Holds drawing, touch and database helpers used here and by other tests, and one test of topics.
 * Text is found by drawing the window into a Canvas subclass that records each drawn string with
 * its position mapped through the current matrix, so taps can land on text that has no tag.
 * Database state is checked by opening the app's SQLite file read-only and polling a query until
 * its rows match. The test saves a sentence through AddWordViewModel, reaches the word detail from
 * Home with a long press, then creates, renames and deletes a topic in the manage sheet, checking
 * the tables after each step and Home's topic grouping after the rename and after the delete.
 */
package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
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
import unnamed.ForwardAction;
import unnamed.KeyValueEntry;
import unnamed.Mark;
import unnamed.SavedHandle;
import unnamed.TextRange;
import unnamed.ValueConsumer;

/**
 * Topics from MainActivity's start: a saved sentence's word detail, its more menu's Topics, where
 * the manage sheet puts the word in a new topic, renames it and deletes it; the topic rows and the topic feed follow, and Home's Topic grouping shows the renamed topic,
 * then, once it is deleted, the sentence under "No topic" again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicsFromDetailTest {
    private static final String SENTENCE = "She read the letter twice.";

    /** Where text is drawn (view pixels, just above the baseline), keyed by the text. */
    static float[] drawnAt(Activity activity, String text) {
        // Text may not be laid out yet, so the window is drawn again after a settle and a pause,
        // up to 100 times, before the error lists what was drawn.
        for (int i = 0; i < 100; i++) {
            final List<String> texts = new ArrayList<>();
            final List<float[]> places = new ArrayList<>();
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
                private void add(String drawn, float x, float y) {
                    float[] point = {x, y};
                    // Views translate the canvas before drawing their children, so the current
                    // matrix maps the child's local point into the decor view's pixels.
                    getMatrix().mapPoints(point);
                    texts.add(drawn);
                    places.add(point);
                }

                @Override
                public void drawText(String drawn, int start, int end, float x, float y, Paint paint) {
                    add(drawn.substring(start, end), x, y);
                }

                @Override
                public void drawText(CharSequence drawn, int start, int end, float x, float y, Paint paint) {
                    add(drawn.subSequence(start, end).toString(), x, y);
                }

                // Records text drawn as runs too, which the drawText overrides alone would not
                // catch.
                @Override
                public void drawTextRun(CharSequence drawn, int start, int end, int contextStart, int contextEnd, float x, float y,
                        boolean isRtl, Paint paint) {
                    add(drawn.subSequence(start, end).toString(), x, y);
                }
            };
            ScreenDriver.settle(activity);
            activity.getWindow().getDecorView().draw(canvas);
            // The last draw of a text paints over earlier ones, so a dialog's copy is chosen over
            // the same text in the screen beneath it.
            int index = texts.lastIndexOf(text);
            if (index >= 0) {
                int[] origin = new int[2];
                ScreenDriver.host(activity).getLocationInWindow(origin);
                // Subtracting the host's window origin gives host coordinates; the +4 and -4 move
                // the point into the glyphs. Example: text drawn at (100, 300) with the host at
                // (0, 48) gives (104, 248).
                return new float[] {places.get(index)[0] - origin[0] + 4, places.get(index)[1] - origin[1] - 4};
            }
            ScreenDriver.pause(activity);
        }
        throw new AssertionError(text + " not drawn: " + ScreenDriver.drawnTexts(activity));
    }

    static void longPress(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        ScreenDriver.host(activity).dispatchTouchEvent(down);
        down.recycle();
        // Advancing the main looper past the long-press timeout lets the long-press callback run
        // while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event keeps the down time of the same gesture, so the view treats both as one
        // press.
        MotionEvent up = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        ScreenDriver.host(activity).dispatchTouchEvent(up);
        up.recycle();
        ScreenDriver.settle(activity);
    }

    static void tapText(Activity activity, String text) {
        float[] at = drawnAt(activity, text);
        ScreenDriver.tapAt(activity, at[0], at[1]);
    }

    /** The rows of a query on the app's database, each row's columns joined by '|'. */
    static List<String> rows(String sql) {
        // Opened read-only beside the app's own connection and closed in the finally block, so
        // each query sees what has been written so far.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("wordcollect.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Columns are joined with '|' and a NULL column reads as "null"; a row ("t1",
                    // 0) becomes "t1|0".
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } finally {
            database.close();
        }
        return rows;
    }

    /** The rows of sql once they equal expected, waiting for the writes on other threads. */
    static void awaitRows(Activity activity, String sql, List<String> expected) {
        List<String> found = rows(sql);
        // The app writes on other threads, so the query runs again after each pause, up to 100
        // times; the assertion then names the query if the rows still differ.
        for (int i = 0; i < 100 && !found.equals(expected); i++) {
            ScreenDriver.pause(activity);
            found = rows(sql);
        }
        assertEquals(sql, expected, found);
    }

    /** Home's feed under the grouping named grouping shows heading above the sentence. */
    static void assertHomeGroup(MainActivity activity, int grouping, String heading) {
        // The sentence is waited for first so that the headings read afterwards belong to the new
        // grouping; matching by prefix lets a heading with trailing text still match.
        tapText(activity, activity.getString(grouping));
        drawnAt(activity, SENTENCE);
        List<String> texts = ScreenDriver.drawnTexts(activity);
        assertTrue("drawn: " + texts, texts.stream().anyMatch(text -> text.startsWith(heading)));
    }

    /** From Home: the sentence's word detail, then the item tagged item of its more menu. */
    static void openFromDetailMenu(MainActivity activity, String item) {
        // A long press on the sentence shows a preview whose open action leads to the word detail.
        float[] sentence = drawnAt(activity, SENTENCE);
        longPress(activity, sentence[0], sentence[1]);
        tapText(activity, activity.getString(R.string.qa_preview_open));
        ScreenDriver.tap(activity, "detail_more_button");
        ScreenDriver.tap(activity, item);
    }

    /** Saves SENTENCE with "letter" marked and the given source, as the add-word screen's Save does. */
    static void saveSentence(KeyValueEntry source) {
        // In "She read the letter twice." the word "letter" starts at index 13 and is 6 characters
        // long.
        saveSentence(SENTENCE, 13, 6, source);
    }

    /** Saves sentence with the word at start (length long) marked and the given source. */
    static void saveSentence(String sentence, int start, int length, KeyValueEntry source) {
        AppComponents components = ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), components.getSyncStore(), null, null, null, null, null,
                null, null, null, null, null, null);
        model.setQuery(sentence);
        model.submitQuery();
        if (source != null) {
            model.setImage(source);
        }
        TextRange word = new TextRange(start, length);
        // The mark covers the same single range that is placed as the word.
        model.placeMark(null, new Mark(Collections.singletonList(word)), word, false);
        // A one-element array lets the callback store the saved id; the loop idles the main looper
        // and sleeps 20 ms, up to 100 rounds, until the id arrives.
        String[] saved = new String[1];
        new ForwardAction(model, (ValueConsumer) id -> saved[0] = (String) id, (byte) 3).run();
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertNotNull("not saved", saved[0]);
    }

    @Test
    public void aWordIsPutInANewTopicWhichIsRenamedAndDeleted() {
        saveSentence(null);
        // Only this one word has been saved, so the first row is its id.
        String word = rows("SELECT id FROM word_collections").get(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A new name links the word to a new topic.
        openFromDetailMenu(activity, "detail_menu_topics");
        ScreenDriver.await(activity, "topic_manage_sheet");
        // The name is typed with spaces around it; the expected title "Reading" shows they are
        // trimmed on create.
        ScreenDriver.type(activity, "topic_manage_query_field", " Reading ");
        ScreenDriver.tap(activity, "topic_manage_create_button");
        awaitRows(activity, "SELECT title FROM topics WHERE kind = 'user.custom'", List.of("Reading"));
        String topic = rows("SELECT id FROM topics WHERE kind = 'user.custom'").get(0);
        awaitRows(activity, "SELECT topicId, wordCollectionId FROM topic_memberships WHERE origin = 'manual'", List.of(topic + "|" + word));
        // A topic's feed entry is keyed by the topic id, '#', then the word id, with section rank
        // 0.
        awaitRows(activity, "SELECT id, sectionRank FROM topic_feed_entries", List.of(topic + "#" + word + "|0"));

        // Rename from the row's menu.
        Rect row = ScreenDriver.await(activity, "topic_manage_row_" + topic);
        longPress(activity, row.exactCenterX(), row.exactCenterY());
        String rename = activity.getString(R.string.topic_rename_action);
        tapText(activity, rename);
        tapText(activity, "Reading");
        // Tapping the title focuses its field; deleting up to 100 characters on each side of the
        // cursor clears the old name before "Letters" is committed, and the second tap on the
        // rename action confirms it.
        InputConnection input = ScreenDriver.host(activity).onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(100, 100);
        input.commitText("Letters", 1);
        ScreenDriver.pause(activity);
        tapText(activity, rename);
        awaitRows(activity, "SELECT title FROM topics WHERE kind = 'user.custom'", List.of("Letters"));

        // Home's Topic grouping shows the sentence under the topic.
        ScreenDriver.tap(activity, "topic_manage_done_button");
        // Closes the word detail, so the next steps start from Home.
        activity.onBackPressed();
        ScreenDriver.settle(activity);
        assertHomeGroup(activity, R.string.group_by_topic, "Letters");

        // Delete from the row's menu: the topic and its link go, the sentence has no topic again.
        openFromDetailMenu(activity, "detail_menu_topics");
        ScreenDriver.await(activity, "topic_manage_sheet");
        row = ScreenDriver.await(activity, "topic_manage_row_" + topic);
        longPress(activity, row.exactCenterX(), row.exactCenterY());
        tapText(activity, activity.getString(R.string.dialog_delete));
        ScreenDriver.tap(activity, "topic_delete_confirm_button");
        awaitRows(activity, "SELECT id FROM topics WHERE kind = 'user.custom'", List.of());
        awaitRows(activity, "SELECT id FROM topic_memberships WHERE origin = 'manual'", List.of());
        String context = rows("SELECT wordContextId FROM word_collections").get(0);
        // With no topic left, the feed's entry is keyed "untopiced#" plus the word's context id,
        // not the word id, and has section rank 2.
        awaitRows(activity, "SELECT id, sectionRank FROM topic_feed_entries", List.of("untopiced#" + context + "|2"));
        ScreenDriver.tap(activity, "topic_manage_done_button");
        activity.onBackPressed();
        ScreenDriver.settle(activity);
        assertHomeGroup(activity, R.string.group_by_topic, activity.getString(R.string.home_untopiced));
    }
}
