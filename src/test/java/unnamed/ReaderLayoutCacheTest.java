package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reader's card layout (first-commit TextLayoutCache): a card's text is laid out with its
 * marked words boxed, the tokens of one phrase underlined as one range, the result cached, and a
 * height stored in the heights file is served without a layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderLayoutCacheTest {
    private static final String TEXT = "She read the old book by the window";
    private static final TextStyle STYLE = new TextStyle(30f, "system", null, null, 0f, 0f, 1f);

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void laysOutACardWithItsMarksAndCachesIt() {
        TextLayoutCache cache = new TextLayoutCache(null, 0);
        // "read" is a word; "old" and "book" are the two tokens of one phrase (collection c1).
        List<TextSpan> spans = Arrays.asList(new TextSpan(4, 4),
                new TextSpan(13, 3, SpanKind.PhraseToken, "p1", "c1"),
                new TextSpan(17, 4, SpanKind.PhraseToken, "p1", "c1"));
        TextRequest request = new TextRequest("card", "card", TEXT, spans, "c1", 16);

        TextLayoutResult result = cache.buildLayout(request, 2000, 1f, STYLE);

        assertEquals(3, result.highlights.size());
        HighlightRect word = result.highlights.get(0);
        assertTrue(word.left < word.right);
        assertEquals(1, result.underlines.size());
        UnderlineSegment phrase = result.underlines.get(0);
        // One underline from the first token's start to the second one's end, the gap included.
        assertEquals(result.highlights.get(1).left, phrase.startX, 0.01f);
        assertEquals(result.highlights.get(2).right, phrase.endX, 0.01f);
        assertEquals(result.layout.getHeight() + 12 + 14, result.height);

        TextRequest same = new TextRequest("card", "card", TEXT, spans, "c1", 16);
        assertSame(result, cache.buildLayout(same, 2000, 1f, STYLE));
        assertEquals(result.height, cache.measureHeight(same, 2000, 1f, STYLE));
    }

    @Test
    public void servesAStoredHeightWithoutALayout() throws Exception {
        List<TextSpan> spans = Collections.singletonList(new TextSpan(4, 4));
        TextRequest request = new TextRequest("card", "stored", TEXT, spans, null, 16);
        File file = folder.newFile("heights");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(3);
            out.writeInt(1);
            out.writeUTF("stored");
            out.writeInt(TEXT.hashCode());
            out.writeInt(TextLayoutCache.hashSpans(spans, null));
            out.writeInt(500);
            out.writeInt(Float.floatToIntBits(30f));
            out.writeUTF("system");
            out.writeInt(Float.floatToIntBits(0f));
            out.writeInt(777);
        }

        TextLayoutCache cache = new TextLayoutCache(file, 0);
        assertEquals(777, cache.measureHeight(request, 500, 1f, STYLE));
        assertTrue(cache.layoutCache.isEmpty());

        // Bit 1 of the flags turns the stored heights off: the height is measured.
        TextLayoutCache fresh = new TextLayoutCache(file, 1);
        int measured = fresh.measureHeight(request, 500, 1f, STYLE);
        assertTrue(measured != 777 && measured > 26);
    }
}
