/*
 * Immutable text field state: annotated text, a packed selection range and an optional composition
 * range, each coerced against the text length on construction. copy builds a new value in which
 * each set mask bit keeps a field from the source: 1 keeps text, 2 keeps selection and 4 keeps
 * composition. When bit 4 is clear, the result has no composition, since no replacement
 * composition is taken. Saver bundles a save lambda and a restore lambda.
 */
package unnamed;

public final class TextFieldValue {
    public static final Dimension Saver;

    static {
        SaveLambda save = new SaveLambda((byte) 26);
        RestoreLambda restore = new RestoreLambda((byte) 7);
        Saver = new Dimension(save, restore, (byte) 10);
    }

    public final AnnotatedString text;
    public final long selection;
    public final TextUtils2 composition;

    public TextFieldValue(AnnotatedString text, long selection, TextUtils2 composition) {
        this.text = text;
        this.selection = TextUtils.coerceRange(text.value.length(), selection);
        TextUtils2 composition1;
        // A null composition stays null; otherwise its packed range is coerced the same way and
        // rewrapped in a new TextUtils2.
        if (composition != null) {
            long j = composition.packed;
            long coerced = TextUtils.coerceRange(text.value.length(), j);
            composition1 = new TextUtils2(coerced);
        } else {
            composition1 = null;
        }
        this.composition = composition1;
    }

    /**
     * Example: mask 5 keeps the text and composition of tfv and takes the passed selection, while
     * mask 0 takes the passed text and selection and drops the composition.
     */
    public static TextFieldValue copy(TextFieldValue tfv, AnnotatedString text, long selection, int mask) {
        AnnotatedString text2;
        if ((mask & 1) != 0) {
            text2 = tfv.text;
        } else {
            text2 = text;
        }

        final long selection2;
        if ((mask & 2) != 0) {
            selection2 = tfv.selection;
        } else {
            selection2 = selection;
        }

        final TextUtils2 composition;
        if ((mask & 4) != 0) {
            composition = tfv.composition;
        } else {
            composition = null;
        }

        // When no mask bit is set, tfv has not been read yet, so this is where a null source
        // fails.
        tfv.getClass();

        return new TextFieldValue(text2, selection2, composition);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TextFieldValue tfv)) {
            return false;
        }

        // Selection is compared first, then composition, then text.
        long selection = tfv.selection;
        if (!TextUtils2.rangeEquals(this.selection, selection)) {
            return false;
        }

        if (!ObjectsUtil.equalsSafe(composition, tfv.composition)) {
            return false;
        }

        return ObjectsUtil.equalsSafe(text, tfv.text);
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode() * 31;
        int seed = TextUtils2.SEED;
        // The text hash times 31 is combined with the selection, and the packed composition's long
        // hash is added, or 0 when there is none.
        int h = HashUtil.combine(i, 31, selection);
        TextUtils2 comp = this.composition;
        return h + (comp != null ? Long.hashCode(comp.packed) : 0);
    }

    @Override
    public final String toString() {
        String s = TextUtils2.rangeToString(selection);
        return "TextFieldValue(text='" + text + "', selection=" + s + ", composition=" + composition + ")";
    }

    /**
     * Mask bit 1 replaces the text with an empty string and bit 2 replaces the selection with
     * DEFAULT_RANGE; composition is always null.
     */
    public TextFieldValue(String text, long selection, int mask) {
        this(new AnnotatedString((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? TextUtils2.DEFAULT_RANGE : selection, null);
    }
}
