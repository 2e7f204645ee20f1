package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones that the data classes' equals, hashCode and toString call; members for other callers
 * are added beside them.
 */
public class FormatUtils {
    /**
     * A new builder holding the parts in order.
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder beginBuilder(Object... parts) {
        return builderOf(parts);
    }

    /**
     * Appends the parts in order (field values and the labels between them).
     */
    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /**
     * Appends the last parts and returns the finished text.
     */
    public static String finishBuilder(StringBuilder builder, Object... parts) {
        return appendFields(builder, parts).toString();
    }

    /** A toString start: prefix, first value, label, then the int value and the next label. */
    public static StringBuilder startWithInt(int value, String prefix, Object first, String label, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(value).append(nextLabel);
    }

    /** The three texts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The value's text between prefix and suffix (a one-field data class's toString). */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The builder's text followed by the four texts. */
    public static String concatAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The review log line that ends a stage: "[review] stage=&lt;stage&gt; end mastered=.. forgot=..
     * untagged=.. buttons=[..]" with the buttons the end sheet offers.
     */
    public static String buildSummary(String stage, int mastered, int forgot, int untagged, java.util.List<?> buttons) {
        StringBuilder joined = new StringBuilder("[");
        for (int i = 0; i < buttons.size(); i++) {
            if (i > 0) {
                joined.append(", ");
            }
            joined.append(buttons.get(i));
        }
        return "[review] stage=" + stage + " end mastered=" + mastered + " forgot=" + forgot + " untagged=" + untagged
                + " buttons=" + joined.append("]");
    }

    /** One step of a data class hash: (acc + the value's hash) times the multiplier. */
    public static int combineHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** combineHash under the name AnimationVector3D's hash calls it by. */
    public static int mixHash(float value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    /** startString under the name AnimationVector3D's toString calls it by. */
    public static StringBuilder startBuilder(String first, float firstValue, String second, float secondValue, String third) {
        return startString(first, firstValue, second, secondValue, third);
    }

    /** A data class toString begun with two labelled float fields and the next field's label. */
    public static StringBuilder startString(String first, float firstValue, String second, float secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    /** A string resource read in a composable inside a replace group of its own key (see ComposeLayoutSetter.stringResource). */
    public static String stringResourceIf(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return ComposeLayoutSetter.stringResource(composer, key, id, reader, nodeGroup);
    }

    /** Sets the node's compound key hash, then runs the every-pass step (ComposeInline.setCompositeHash). */
    public static void updateCompoundHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        ComposeInline.setCompositeHash(hash, composer, setter, applier, update);
    }

    /** The modifier with a test tag (the pack list's rows, pack_list_<id>). */
    public static ComposeModifier tagged(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The builder's text with value and close appended (a data class's toString, last field). */
    public static String appendAndClose(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** A builder begun with the five texts (a data class's toString: two labelled fields and the next label). */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
