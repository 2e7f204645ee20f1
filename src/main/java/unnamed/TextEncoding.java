package unnamed;

import java.nio.charset.Charset;

/** The charset text is written in (the file log's lines): UTF-8. */
public final class TextEncoding {
    public static final Charset DEFAULT_CHARSET = jz.a;

    private TextEncoding() {
    }
}
