package unnamed;

import java.time.Instant;

/** A bookmarks row of the newer stores; the row is {@link BookmarkEntity}. */
public final class Bookmark extends BookmarkEntity {
    public Bookmark(String id, String name, String type, String groupBy, String itemId, String sectionId, long offset, String note, Instant addDate, Instant updateDate) {
        super(id, name, type, groupBy, itemId, sectionId, offset, note, addDate, updateDate);
    }
}
