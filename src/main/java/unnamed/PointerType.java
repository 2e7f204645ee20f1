package unnamed;

import android.database.sqlite.SQLiteException;

/**
 * A holder of small static helpers that several parts of the program call under this one name.
 * This file carries the database ones; members for other callers are added beside them.
 */
public class PointerType extends SerialKind {
    /** The stop action of the speech that is playing now; a new speech runs it and takes its place. */
    public static Action instance;

    /**
     * Raises the SQLite error with the given result code, the way the driver reports a misuse
     * (code 21) such as a step on a closed statement. It never returns.
     */
    public static void throwSqlError(String message, int code) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }

    /**
     * A name-based (version 3) UUID of the parts, in upper case: the same parts give the same id
     * on every device, so rows that mean the same thing meet under one id.
     */
    public static String nameUuid(String... parts) {
        return java.util.UUID.nameUUIDFromBytes(String.join("\u001f", parts).getBytes(java.nio.charset.StandardCharsets.UTF_8))
                .toString().toUpperCase(java.util.Locale.US);
    }

    /** The id of the automatic topic of a lemma in a language. */
    public static String autoLemmaTopic(String language, String lemma) {
        return nameUuid("topic", "auto.lemma", language, lemma);
    }

    /** The id of a topic membership of a word collection or phrase (either may be null). */
    public static String membershipKey(String topicId, String wordCollectionId, String wordCollectionPhraseId) {
        return nameUuid("topicMembership", topicId, String.valueOf(wordCollectionId), String.valueOf(wordCollectionPhraseId));
    }

    /**
     * Gives each class that the database's stores require the last supplied object that is an
     * instance of it, through {@code store} (required class, object); fails with the message of
     * {@code describe} (required class, store class) when none is, and when a supplied object is
     * not required by any store (as the builder does for its auto-migration specs).
     */
    public static void routeToBestMatch(java.util.Map required, java.util.List supplied,
            kotlin.jvm.functions.Function2 matches, kotlin.jvm.functions.Function2 describe,
            kotlin.jvm.functions.Function2 store) {
        boolean[] used = new boolean[supplied.size()];
        for (Object entry : required.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            for (Object requiredClass : (Iterable) pair.getValue()) {
                int found = -1;
                for (int index = supplied.size() - 1; index >= 0; index--) {
                    if ((Boolean) matches.invoke(requiredClass, supplied.get(index))) {
                        found = index;
                        break;
                    }
                }
                if (found < 0) {
                    throw new IllegalArgumentException((String) describe.invoke(requiredClass, pair.getKey()));
                }
                used[found] = true;
                store.invoke(requiredClass, supplied.get(found));
            }
        }
        for (int index = supplied.size() - 1; index >= 0; index--) {
            if (!used[index]) {
                throw new IllegalArgumentException("Unexpected " + supplied.get(index)
                        + ". Annotate it with @ProvidedTypeConverter or remove it from the builder.");
            }
        }
    }
}
