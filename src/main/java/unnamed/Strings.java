package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the string-building ones that the sync migration uses; members for other callers are added
 * beside them.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder holding the five parts in order, for the caller to go on appending to. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends four more parts and answers the whole text. */
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** One step of a data class's hash for a float: (hash + value's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, first, label, second and nextLabel (a data class's toString). */
    public static StringBuilder startFloatBuilder(String prefix, float first, String label, float second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /** A new empty list put in the map under the key (getOrPut's put half), returned for the caller to fill. */
    public static <K, V> java.util.List<V> createListFor(java.util.Map<K, java.util.List<V>> map, K key) {
        java.util.List<V> list = new java.util.ArrayList<>();
        map.put(key, list);
        return list;
    }

    /** The text followed by the number (a row's test tag with its index). */
    public static String concatInt(String text, int value) {
        return text + value;
    }

    /** The node's composite key hash set and its step run (ComposeLayoutSetter.setKeyHash), as the word detail's card calls it. */
    public static void setKeyHash(int hash, Composer composer, ComposeKey setter, Composer applier, LayoutKey update) {
        ComposeLayoutSetter.setKeyHash(hash, composer, setter, applier, update);
    }

    /** {@link #hashFloat} under the name the path commands call it by (ArcTo). */
    public static int addFloatHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    /** {@link #startFloatBuilder} under the name the path commands call it by (ArcTo). */
    public static StringBuilder builderOfFloats(String prefix, float first, String label, float second, String nextLabel) {
        return startFloatBuilder(prefix, first, label, second, nextLabel);
    }

    /** A builder holding the five parts in order (Shadow's toString), to go on appending to. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    /** {@link #concat} under the name DictionaryDefinition's toString calls it by. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    /** Appends the last value and the closing text and answers the whole text (a data class's toString). */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
