package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Quick actions from MainActivity's start: on a saved word's detail, the more menu's "Manage quick
 * actions" opens the manage sheet; its add opens the type tiles, and the web-page editor saves a
 * named link with the {word} placeholder as a quick_actions row after the others; a move-up puts
 * the first action back on top; the detail's quick-action card runs it on the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickActionFromDetailTest {
    /** The quick_actions rows, highest order first, as id|name|type|content|enable|order. */
    private static List<String> savedActions() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("wordcollect.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT id, name, type, content, enable, `order` FROM quick_actions ORDER BY `order` DESC", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3) + "|"
                        + cursor.getInt(4) + "|" + cursor.getLong(5));
            }
        } finally {
            database.close();
        }
        return rows;
    }

    private static List<String> awaitActions(MainActivity activity, int count) {
        List<String> rows = savedActions();
        for (int i = 0; i < 100 && rows.size() < count; i++) {
            ScreenDriver.pause(activity);
            rows = savedActions();
        }
        assertEquals(String.valueOf(rows), count, rows.size());
        return rows;
    }

    /** From the add sheet: the web-page tile, then the editor's name, link and Save. */
    private static void addWebPage(MainActivity activity, String name, String link) {
        ScreenDriver.tap(activity, "qa_type_webpage");
        ScreenDriver.type(activity, "qa_name_input", name);
        ScreenDriver.type(activity, "qa_content_input", link);
        ScreenDriver.tap(activity, "qa_save");
    }

    private static MainActivity openManageSheet() {
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();
        ScreenDriver.tap(activity, "detail_more_button");
        ScreenDriver.tap(activity, "detail_menu_quick_actions");
        return activity;
    }

    @Test
    public void quickActionsAreAddedReorderedAndUsedOnTheWord() {
        MainActivity activity = openManageSheet();
        ScreenDriver.tap(activity, "qa_empty_add");
        addWebPage(activity, "Wiktionary", "https://en.wiktionary.org/wiki/{word}");
        String wiktionary = awaitActions(activity, 1).get(0);
        assertTrue(wiktionary, wiktionary.endsWith("|Wiktionary|Webpage|https://en.wiktionary.org/wiki/{word}|1|0"));
        String wiktionaryId = wiktionary.substring(0, wiktionary.indexOf('|'));

        // A second action goes after the others: it gets the next order and is listed first.
        ScreenDriver.tap(activity, "qa_manage_add");
        addWebPage(activity, "WordNet", "http://wordnetweb.princeton.edu/perl/webwn?s={word}");
        List<String> rows = awaitActions(activity, 2);
        assertTrue(String.valueOf(rows), rows.get(0).contains("|WordNet|") && rows.get(0).endsWith("|1"));

        // Moving Wiktionary up swaps the two orders.
        ScreenDriver.tap(activity, "qa_move_up_" + wiktionaryId);
        for (int i = 0; i < 100 && !rows.get(0).startsWith(wiktionaryId); i++) {
            ScreenDriver.pause(activity);
            rows = savedActions();
        }
        assertTrue(String.valueOf(rows), rows.get(0).startsWith(wiktionaryId + "|") && rows.get(0).endsWith("|1")
                && rows.get(1).contains("|WordNet|") && rows.get(1).endsWith("|0"));

        // On the detail's card, Wiktionary opens its link with the word in place of {word}.
        ScreenDriver.tap(activity, "qa_manage_close");
        ScreenDriver.tap(activity, "detail_quick_action_" + wiktionaryId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://en.wiktionary.org/wiki/letter", started.getDataString());
    }

    @Test
    public void aBlankNameIsAskedForAndNothingIsSaved() {
        MainActivity activity = openManageSheet();
        ScreenDriver.tap(activity, "qa_empty_add");
        ScreenDriver.tap(activity, "qa_type_webpage");
        ScreenDriver.type(activity, "qa_content_input", "https://en.wiktionary.org/wiki/{word}");
        ScreenDriver.tap(activity, "qa_save");
        ScreenDriver.pause(activity);

        // The editor stays, says what is missing, and writes no row.
        assertNotNull(ScreenDriver.find(activity, "qa_editor_sheet"));
        assertTrue(ScreenDriver.drawnTexts(activity).contains(activity.getString(R.string.qa_need_name)));
        assertTrue(savedActions().isEmpty());
    }
}
