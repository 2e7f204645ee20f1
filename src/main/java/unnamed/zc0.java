package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Helpers under a short name; {@code b} is the charset HTML output uses unless told (UTF-8). */
public final class zc0 {
    public static final Charset b = StandardCharsets.UTF_8;

    private zc0() {
    }
}
