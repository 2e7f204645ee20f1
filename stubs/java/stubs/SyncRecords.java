package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): one account's synced records. Every accepted change gets the next sequence number
 * and a server time (updatedAt, in ms, rising); pulls page through the changes after a cursor,
 * pushes are checked against the updatedAt that the device last saw, and long polls wait for the
 * next change.
 */
final class SyncRecords {
    static final int DEFAULT_PAGE = 200;
    static final int MAX_PAGE = 1000;

    static final class Rec {
        final String collection;
        final String id;
        long seq;
        long updatedAt;
        boolean deleted;
        Map<String, Object> data;

        Rec(String collection, String id) {
            this.collection = collection;
            this.id = id;
        }

        Map<String, Object> change() {
            return Json.object("collection", collection, "id", id, "seq", seq, "updatedAt", updatedAt,
                    "deleted", deleted, "data", deleted ? new LinkedHashMap<>() : data);
        }
    }

    /** collection -> id -> record. */
    private final Map<String, Map<String, Rec>> records = new HashMap<>();
    private long seq;
    private long lastUpdatedAt;

    synchronized long seq() {
        return seq;
    }

    /**
     * Applies pushed records in order and answers one result per record, as the app pairs them
     * by position: accepted, merged (same content as the server's, nothing to change), or refused
     * with a reason (changedSince with the server's copy, deleted, parentMissing, parentDeleted).
     */
    synchronized List<Object> push(List<Object> pushed, long now) {
        List<Object> results = new ArrayList<>();
        boolean changed = false;
        for (Object item : pushed) {
            if (!(item instanceof Map)) {
                results.add(refused(null, "invalid", "a record is an object", null));
                continue;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) item;
            String collection = Json.string(r, "collection");
            String id = Json.string(r, "id");
            if (collection == null || collection.isEmpty() || id == null || id.isEmpty()) {
                results.add(refused(null, "invalid", "collection and id are needed", null));
                continue;
            }
            boolean deleted = Json.flag(r, "deleted");
            Map<String, Object> data = Json.child(r, "data");
            if (!deleted && data == null) {
                results.add(refused(null, "invalid", "a live record carries data", null));
                continue;
            }
            Long base = Json.number(r, "updatedAt");
            Rec current = find(collection, id);
            String parentProblem = deleted ? null : parentProblem(Json.list(r, "parents"));
            if (parentProblem != null) {
                results.add(refused(current, parentProblem, "a record it belongs to is "
                        + (parentProblem.equals("parentMissing") ? "not on the server" : "deleted"), null));
                continue;
            }
            if (current != null && current.deleted && !deleted) {
                results.add(refused(current, "deleted", "the record was deleted on another device", null));
                continue;
            }
            boolean stale = current != null && (base == null || base != current.updatedAt);
            if (stale) {
                if (!deleted && !current.deleted && data.equals(current.data)) {
                    // Both sides already hold the same content: nothing to apply on either side.
                    results.add(Json.object("status", "merged", "reason", null, "messages", List.of(),
                            "payload", null, "updatedAt", current.updatedAt, "related", List.of()));
                } else {
                    results.add(refused(current, "changedSince", "the record changed on another device",
                            current.deleted ? null : current.data));
                }
                continue;
            }
            Rec rec = current != null ? current : new Rec(collection, id);
            rec.seq = ++seq;
            rec.updatedAt = lastUpdatedAt = Math.max(now, lastUpdatedAt + 1);
            rec.deleted = deleted;
            rec.data = deleted ? null : data;
            records.computeIfAbsent(collection, c -> new HashMap<>()).put(id, rec);
            changed = true;
            results.add(Json.object("status", "accepted", "reason", null, "messages", List.of(),
                    "payload", null, "updatedAt", rec.updatedAt, "related", List.of()));
        }
        if (changed) {
            notifyAll();
        }
        return results;
    }

    /** The changes after {@code since} in sequence order, at most {@code limit} of them. */
    synchronized Map<String, Object> pull(long since, int limit, List<Object> collections) {
        int size = limit <= 0 ? DEFAULT_PAGE : Math.min(limit, MAX_PAGE);
        List<Rec> after = new ArrayList<>();
        for (Map<String, Rec> byId : records.values()) {
            for (Rec rec : byId.values()) {
                if (rec.seq > since && (collections == null || collections.isEmpty()
                        || collections.contains(rec.collection))) {
                    after.add(rec);
                }
            }
        }
        after.sort((a, b) -> Long.compare(a.seq, b.seq));
        List<Object> changes = new ArrayList<>();
        long cursor = since;
        for (Rec rec : after.subList(0, Math.min(size, after.size()))) {
            changes.add(rec.change());
            cursor = rec.seq;
        }
        boolean more = after.size() > size;
        if (!more) {
            // Nothing is left for this filter: the device may move on to the latest number.
            cursor = Math.max(cursor, seq);
        }
        return Json.object("changes", changes, "cursor", cursor, "more", more);
    }

    /**
     * Waits until the sequence passes {@code since} or the time is up; answers whether it did and
     * the sequence number now.
     */
    synchronized Map<String, Object> listen(long since, long holdMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + holdMillis;
        while (seq <= since) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            wait(left);
        }
        return Json.object("changed", seq > since, "version", seq);
    }

    /**
     * Per collection, the number of live records and the lowercase hex SHA-256 of their lines
     * "id:updatedAt\n" in id order.
     */
    synchronized Map<String, Object> digest() {
        Map<String, Object> groups = new TreeMap<>();
        for (Map.Entry<String, Map<String, Rec>> entry : records.entrySet()) {
            StringBuilder lines = new StringBuilder();
            int count = 0;
            for (Rec rec : new TreeMap<>(entry.getValue()).values()) {
                if (!rec.deleted) {
                    lines.append(rec.id).append(':').append(rec.updatedAt).append('\n');
                    count++;
                }
            }
            if (count > 0) {
                groups.put(entry.getKey(), Json.object("count", count, "digest", sha256(lines.toString())));
            }
        }
        return Json.object("seq", seq, "groups", groups);
    }

    /** A copy of one record's data, or null when it is absent or deleted (for tests). */
    synchronized Map<String, Object> data(String collection, String id) {
        Rec rec = find(collection, id);
        return rec == null || rec.deleted ? null : new LinkedHashMap<>(rec.data);
    }

    synchronized void clear() {
        records.clear();
        notifyAll();
    }

    private Rec find(String collection, String id) {
        Map<String, Rec> byId = records.get(collection);
        return byId == null ? null : byId.get(id);
    }

    private String parentProblem(List<Object> parents) {
        if (parents == null) {
            return null;
        }
        for (Object parent : parents) {
            if (parent instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = (Map<String, Object>) parent;
                Rec rec = find(String.valueOf(p.get("collection")), String.valueOf(p.get("id")));
                if (rec == null) {
                    return "parentMissing";
                }
                if (rec.deleted) {
                    return "parentDeleted";
                }
            }
        }
        return null;
    }

    private static Map<String, Object> refused(Rec current, String reason, String message, Map<String, Object> payload) {
        return Json.object("status", "refused", "reason", reason, "messages", List.of(message),
                "payload", payload, "updatedAt", current == null ? null : current.updatedAt, "related", List.of());
    }

    static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
