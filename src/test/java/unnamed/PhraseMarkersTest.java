package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Editing the marks of a saved word: a tap on another word of the sentence adds it to the
 * selected phrase, a word that another phrase holds is refused, and taking away a phrase's last
 * range removes the phrase.
 */
public class PhraseMarkersTest {

    private static PhraseSpan word(int start, int length, String label) {
        return new PhraseSpan(new WordList(Collections.singletonList(new TextSpan(start, length))), label);
    }

    private static PhraseState sentence() {
        // "She ran home fast": "ran" (selected) and "fast" are saved words.
        return new PhraseState("She ran home fast", Arrays.asList(word(4, 3, "ran"), word(13, 4, "fast")), 0, 0, true, null);
    }

    @Test
    public void tapAddsAWordToTheSelectedPhrase() {
        StepResult step = PhraseMarkers.toggleAt(sentence(), 0, new TextSpan(8, 4), null, EmptyItemList.INSTANCE);
        assertEquals(MarkEvent.Tick, step.kind);
        PhraseSpan phrase = (PhraseSpan) step.state.items.get(0);
        assertEquals(Arrays.asList(new TextSpan(4, 3), new TextSpan(8, 4)), phrase.phrase.spans());
        assertEquals("ran", phrase.label);
        assertEquals(Integer.valueOf(0), step.state.selected);
    }

    @Test
    public void wordHeldByAnotherPhraseIsRefused() {
        PhraseState state = sentence();
        StepResult step = PhraseMarkers.toggleAt(state, 0, new TextSpan(13, 4), null, EmptyItemList.INSTANCE);
        assertEquals(MarkEvent.TakenByOtherMark, step.kind);
        assertSame(state, step.state);
    }

    @Test
    public void lastRangeTakenAwayRemovesThePhrase() {
        StepResult step = PhraseMarkers.toggleAt(sentence(), 1, new TextSpan(13, 4), null, EmptyItemList.INSTANCE);
        assertEquals(MarkEvent.Tick, step.kind);
        List items = step.state.items;
        assertEquals(Collections.singletonList(word(4, 3, "ran")), items);
    }
}
