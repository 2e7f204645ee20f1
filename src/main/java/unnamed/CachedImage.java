package unnamed;

import java.time.Instant;

/**
 * A context source as the screens show it: the add-word source rows and the review card find it by
 * its id and draw its icon, which they read as {@link #bytes}. It is the context_sources row
 * ({@link ContextSource} is the fullest form of it); the stores name its reader cachedImageDao.
 */
public class CachedImage extends ContextSourceEntity {
    /** The source's icon (the icon column), or null when it has none. */
    public final byte[] bytes;

    public CachedImage(String id, String name, byte[] icon, String location, String description, String type, Instant addDate, Instant updateDate) {
        super(id, name, icon, location, description, type, addDate, updateDate);
        this.bytes = icon;
    }
}
