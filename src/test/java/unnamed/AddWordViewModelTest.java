package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The add-word screen's model: typing a sentence and going on to marking it keeps the trimmed
 * text as a draft in the saved-state store, and a model made again over that store comes back to
 * it; marks are placed, toggled off, and refused where another mark holds the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddWordViewModelTest {

    private static AddWordViewModel model(SavedHandle storage) {
        return new AddWordViewModel(storage, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void typedSentenceGoesToMarkingAndSurvivesAsDraft() {
        SavedHandle storage = new SavedHandle();
        AddWordViewModel first = model(storage);
        first.setQuery("  I ran home ");
        first.submitQuery();

        SearchState state = (SearchState) first.state.getValue();
        assertEquals(SearchMode.Pick, state.mode);
        assertEquals("I ran home", state.query);
        assertNotNull(storage.get("add_word_draft"));

        SearchState restored = (SearchState) model(storage).state.getValue();
        assertEquals(SearchMode.Pick, restored.mode);
        assertEquals("I ran home", restored.query);
    }

    @Test
    public void blankSentenceStaysInInput() {
        AddWordViewModel model = model(new SavedHandle());
        model.setQuery("   ");
        model.submitQuery();
        assertEquals(SearchMode.Input, ((SearchState) model.state.getValue()).mode);
    }

    @Test
    public void marksArePlacedToggledAndGuarded() {
        AddWordViewModel model = model(new SavedHandle());
        model.setQuery("I ran home");
        model.submitQuery();
        TextRange ran = new TextRange(2, 3);
        TextRange home = new TextRange(6, 4);
        model.placeMark(null, new Mark(Collections.singletonList(ran)), ran, false);
        model.placeMark(null, new Mark(Collections.singletonList(home)), home, false);
        assertEquals(Arrays.asList(new Mark(Collections.singletonList(ran)), new Mark(Collections.singletonList(home))),
                ((SearchState) model.state.getValue()).marks);

        // "home" belongs to the second mark: the first may not take it.
        assertEquals(MarkResult.TakenByOtherMark, model.toggleMark(0, home));
        // Toggling the first mark's only range takes the whole mark away.
        assertEquals(MarkResult.Tick, model.toggleMark(0, ran));
        assertEquals(Collections.singletonList(new Mark(Collections.singletonList(home))),
                ((SearchState) model.state.getValue()).marks);
        assertTrue(model.hasMarks());
    }

    @Test
    public void markingRunsTheRecogniser() {
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), null, null, null, null, null, null, null, null,
                new TextRecognizer(), null, null, null);
        model.setQuery("I ran home");
        model.submitQuery();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Going on to marking runs the recogniser over the sentence and hands its words to the model.
        assertEquals(3, model.wordList.candidates.size());
        assertEquals("I ran home", model.lastQuery);
    }

    @Test
    public void pickedFileBecomesTheSource() {
        ImageBytes page = new ImageBytes("A page", "https://example.com/a", null);
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), null, null, null, null, "/tmp/picked.jpg",
                path -> page, null, null, null, null, null, null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(page, ((SearchState) model.state.getValue()).image);
    }
}
