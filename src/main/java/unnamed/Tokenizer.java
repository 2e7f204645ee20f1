package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text into its words (runs of {@link CharHelpers#isWordChar} code points). */
public final class Tokenizer {
    private Tokenizer() {
    }

    /** The {@link TextRange}s of the words of text, in order. */
    public static List wordSpans(String text) {
        ArrayList spans = new ArrayList();
        int index = 0;
        while (index < text.length()) {
            int codePoint = text.codePointAt(index);
            if (!CharHelpers.isWordChar(codePoint)) {
                index += Character.charCount(codePoint);
                continue;
            }
            int start = index;
            while (index < text.length() && CharHelpers.isWordChar(text.codePointAt(index))) {
                index += Character.charCount(text.codePointAt(index));
            }
            spans.add(new TextRange(start, index - start));
        }
        return spans;
    }
}
