package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Helpers under the name the speech download reaches (Kotlin's io functions); others add theirs beside. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /** Copies the rest of the input to the output; answers the number of bytes copied (Kotlin's copyTo). */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }

    /** Kotlin's Char.isWhitespace: Java's white space or a space separator (such as no-break space). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
