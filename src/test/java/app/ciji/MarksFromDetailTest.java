/*
 * Drives the word detail's more menu with ScreenDriver and TopicsFromDetailTest's helpers, then
 * reads the database back with SQL to check what each edit wrote. Each test starts from the
 * sentence stored by TopicsFromDetailTest.saveSentence(null) before the activity is built. One
 * test widens the saved mark with a tap and adds a second mark with a long press. The other writes
 * a note and then edits the sentence so that the marked word disappears; this needs a confirmation
 * before the word's collection row is removed.
 */
package app.ciji;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A saved word's marks, sentence and note edited from MainActivity's start, through the word
 * detail's more menu: the rows read back as the repository writes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksFromDetailTest {

    /** Replaces the text of the field tagged tag. */
    private static void retype(MainActivity activity, String tag, String text) {
        // The field is tapped first so that it holds focus when the input connection is made.
        ScreenDriver.tap(activity, tag);
        InputConnection input = ScreenDriver.host(activity).onCreateInputConnection(new EditorInfo());
        // Deleting 100 characters on each side of the cursor empties a field of up to that length
        // on either side, so the new text replaces the old text rather than joining it.
        input.deleteSurroundingText(100, 100);
        input.commitText(text, 1);
        // Lets the edit settle before the caller's next tap.
        ScreenDriver.pause(activity);
    }

    @Test
    public void aMarkIsWidenedAndASecondMarkAdded() {
        // "She read the letter twice." with "letter" (13, 6) marked.
        TopicsFromDetailTest.saveSentence(null);
        // Read before the activity starts, while the saved letter is the only collection row.
        String letter = TopicsFromDetailTest.rows("SELECT id FROM word_collections").get(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TopicsFromDetailTest.openFromDetailMenu(activity, "detail_menu_modify_marks");
        ScreenDriver.await(activity, "edit_marks_page");
        // A tap adds "the" to the selected mark; a long press on "read" starts a second one.
        ScreenDriver.tap(activity, "edit_marks_word_9");
        Rect read = ScreenDriver.await(activity, "edit_marks_word_4");
        TopicsFromDetailTest.longPress(activity, read.exactCenterX(), read.exactCenterY());
        ScreenDriver.tap(activity, "edit_marks_save");

        // In SQLite, id = letter gives 1 or 0, which shows which row kept the original id. The
        // widened mark keeps it and grows from 13,6 to 9,10 ("the letter"). The "read" mark at 4,4
        // is a new row.
        TopicsFromDetailTest.awaitRows(activity,
                "SELECT id = '" + letter + "', word, highlightStart, highlightLength FROM word_collections ORDER BY highlightStart",
                List.of("0|read|4|4", "1|the letter|9|10"));
        // The widened mark is stored as two phrase rows, one per word, both pointing at the
        // original collection: 9,3 for "the" and 13,6 for "letter".
        TopicsFromDetailTest.awaitRows(activity,
                "SELECT word, highlightStart, highlightLength, wordCollectionId = '" + letter + "' FROM word_collection_phrases"
                        + " ORDER BY highlightStart",
                List.of("the|9|3|1", "letter|13|6|1"));
    }

    @Test
    public void aNoteIsWrittenAndTheSentenceEdited() {
        TopicsFromDetailTest.saveSentence(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TopicsFromDetailTest.openFromDetailMenu(activity, "detail_menu_my_note");
        retype(activity, "note_editor_field", " From Mum ");
        ScreenDriver.tap(activity, "note_editor_save");
        // The note was typed with a space at each end and reads back without them.
        TopicsFromDetailTest.awaitRows(activity, "SELECT word, note FROM word_collections", List.of("letter|From Mum"));

        // "letter twice." deleted and "note." typed: the marked word leaves the sentence, so Save asks first.
        ScreenDriver.tap(activity, "detail_more_button");
        ScreenDriver.tap(activity, "detail_menu_edit_context");
        ScreenDriver.tap(activity, "context_edit_text");
        InputConnection input = ScreenDriver.host(activity).onCreateInputConnection(new EditorInfo());
        // With the cursor at the end, 13 characters are "letter" (6) plus a space (1) plus
        // "twice." (6). That leaves "She read the " for "note." to complete.
        input.deleteSurroundingText(13, 0);
        ScreenDriver.pause(activity);
        input.commitText("note.", 1);
        ScreenDriver.pause(activity);
        // The page field is filled after the sentence, and it is stored as a source property named
        // page.
        retype(activity, "context_edit_page", "12");
        ScreenDriver.tap(activity, "context_edit_save");
        // Save does not finish straight away. The confirmation appears because the marked word
        // "letter" is no longer in the sentence.
        ScreenDriver.await(activity, "edit_confirm_ok");
        assertTrue(ScreenDriver.drawnTexts(activity).contains(activity.getString(R.string.context_edit_deleted_marks, "letter")));
        ScreenDriver.tap(activity, "edit_confirm_ok");

        TopicsFromDetailTest.awaitRows(activity, "SELECT context FROM word_contexts", List.of("She read the note."));
        TopicsFromDetailTest.awaitRows(activity, "SELECT name, value FROM word_context_source_properties", List.of("page|12"));
        // Confirming drops the collection whose mark left the sentence, which leaves no collection
        // rows.
        TopicsFromDetailTest.awaitRows(activity, "SELECT count(*) FROM word_collections", List.of("0"));
    }
}
