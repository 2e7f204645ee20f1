package unnamed;

/** StringExt's prefix test under the name the capture activity calls it by. */
public final class StringPrefixes extends StringExt {
    private StringPrefixes() {
    }
}
