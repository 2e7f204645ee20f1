package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The outcome of merging rows by key: each key keeps one row (the earliest, the first on a tie),
 * whose id moves to the key; the other rows of the key are duplicates of the kept one.
 */
public final class KeyedResult<T> {
    /** Kept row's id -> its new id (the key). */
    public final LinkedHashMap<String, String> primary = new LinkedHashMap<>();
    /** Duplicate row's id -> the id of the row kept for its key. */
    public final LinkedHashMap<String, String> secondary = new LinkedHashMap<>();

    /** Merges the items; null items take no part. */
    public static KeyedResult<ReviewItem> of(List<ReviewItem> items) {
        LinkedHashMap<String, ReviewItem> kept = new LinkedHashMap<>();
        for (ReviewItem item : items) {
            if (item == null) {
                continue;
            }
            ReviewItem current = kept.get(item.source);
            if (current == null || isEarlier(item.sourceUpdatedAt, current.sourceUpdatedAt)) {
                kept.put(item.source, item);
            }
        }
        KeyedResult<ReviewItem> result = new KeyedResult<>();
        for (Map.Entry<String, ReviewItem> entry : kept.entrySet()) {
            result.primary.put(entry.getValue().questionId, entry.getKey());
        }
        for (ReviewItem item : items) {
            if (item != null) {
                String keptId = kept.get(item.source).questionId;
                if (!keptId.equals(item.questionId)) {
                    result.secondary.put(item.questionId, keptId);
                }
            }
        }
        return result;
    }

    private static boolean isEarlier(Instant candidate, Instant current) {
        return candidate != null && (current == null || candidate.isBefore(current));
    }

    public LinkedHashMap<String, String> primaryCopy() {
        return new LinkedHashMap<>(primary);
    }

    /** The id that a row with this id has after the merge (its own when it took no part). */
    public String secondaryFor(String id) {
        String keptId = secondary.get(id);
        String newId = primary.get(keptId != null ? keptId : id);
        return newId != null ? newId : id;
    }
}
