package unnamed;

import android.database.sqlite.SQLiteException;

/**
 * A holder of small static helpers that several parts of the program call under this one name.
 * This file carries the database ones; members for other callers are added beside them.
 */
public class PointerType extends SerialKind {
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
}
