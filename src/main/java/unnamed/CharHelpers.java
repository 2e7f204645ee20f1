package unnamed;

/** Code point classes for moving a text range to word edges. Others add theirs beside. */
public final class CharHelpers {
    private CharHelpers() {
    }

    /** A letter, digit or connecting mark inside a word. */
    public static boolean isWordChar(int codePoint) {
        return Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == Character.NON_SPACING_MARK
                || codePoint == '\'' || codePoint == '\u2019';
    }

    /** White space or a line or paragraph break. */
    public static boolean isSpaceOrBreak(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    /** Punctuation of any Unicode class. */
    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /**
     * The locals the values provide, over the parent's: a value is taken when it may override or
     * the parent has no value for its local; each holder is updated from the one in previous.
     */
    public static LocalsMap mergeProvidedValues(ProvidedLocalValue[] values, LocalsMap parent, LocalsMap previous) {
        LocalsMapBuilder builder = new LocalsMapBuilder(LocalsMap.EMPTY);
        for (ProvidedLocalValue value : values) {
            LocalKey local = value.local;
            if (value.canOverride || !parent.containsKey(local)) {
                builder.put(local, local.updatedHolder(value, previous.get(local)));
            }
        }
        return builder.build();
    }
}
