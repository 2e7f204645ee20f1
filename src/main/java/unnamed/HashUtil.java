package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the string-joining ones; members for other callers are added beside them.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A value between a prefix and a suffix, as a class's toString shows a field. */
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The parts of one SQL statement joined in order. */
    public static String concatSql(Object... parts) {
        return concat(parts);
    }

    /**
     * One hash step for a long field: (hash + the long's hash) * multiplier.
     */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash step for a boolean field: (hash + the boolean's hash) * multiplier. */
    public static int hashAppend(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a row's hash: the value's hash (0 for null) added to the running hash, times the multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step for a long field. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The same step for a long field, under the name the word-edit row uses. */
    public static int addLongHash(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    /** The same step for an int field, the value given first. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The int step, under the name the text styles use. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The long step, under the name the text styles use. */
    public static int combineLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    /** A hash step of a data class (SyncRecord): (acc + the text's hash) * m. */
    public static int d(int acc, int m, String text) {
        return (acc + java.util.Objects.hashCode(text)) * m;
    }

    /** The id of the automatic topic of a lemma (see {@link PointerType#autoLemmaTopic}). */
    public static String lemmaId(String language, String lemma) {
        return PointerType.autoLemmaTopic(language, lemma);
    }

    /** The id of a topic membership (see {@link PointerType#membershipKey}). */
    public static String membershipId(String topicId, String wordCollectionId, String wordCollectionPhraseId) {
        return PointerType.membershipKey(topicId, wordCollectionId, wordCollectionPhraseId);
    }

    /** The five texts joined (a short name of concat). */
    public static String j(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The int step, under the name the review session position uses. */
    public static int addInt(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    /** A step for a boolean field: (hash + the boolean's hash) * multiplier. */
    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A hash step of a data class: (acc + the value's hash) * m (StudyExportStrings). */
    public static int combine(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }

    /** A hash step for a String field: (acc + the text's hash, 0 for null) * m. */
    public static int combineString(int acc, int m, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * m;
    }

    /** Appends the parts to the builder (ComposeLayoutSetter.appendAll), as the data classes' toString do. */
    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        return ComposeLayoutSetter.appendAll(builder, parts);
    }

    /** A file name of a number between a prefix and a suffix, as ciji-92.apk.part. */
    public static String buildName(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** A hash step of a data class for a list field: (the list's hash + acc) * m. */
    public static int combineList(java.util.List list, int acc, int m) {
        return (list.hashCode() + acc) * m;
    }

    /** The String hash step (combineString) under the name JoinedSeam calls. */
    public static int mixString(int acc, int m, String value) {
        return combineString(acc, m, value);
    }

    /** The boolean hash step (addBoolean) under the name JoinedSeam calls. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return addBoolean(hash, multiplier, value);
    }

    /** The long step (combineLong) under the name Shadow's hash calls it by. */
    public static int hashLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    /** The int step (combineInt) under the name Shadow's hash calls it by, the value given first. */
    public static int hashInt(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }
}
