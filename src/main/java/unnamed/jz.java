package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8 under the shortened name some files use ({@link TextCharsets} holds it too). */
public final class jz {
    public static final Charset a = StandardCharsets.UTF_8;

    private jz() {
    }
}
