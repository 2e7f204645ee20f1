package unnamed;

import java.util.List;

/** Splitting of a text at single characters (DataRecordParser splits a record at new lines). */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** The parts of the text between the delimiters, empty parts included. */
    public static List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
