package unnamed;

/** {@link StringHelpers} under the name the search calls them by (trim, isBlank, indexOf). */
public final class TextTrim extends StringHelpers {
    private TextTrim() {
    }
}
