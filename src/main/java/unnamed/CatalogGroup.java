package unnamed;

import java.util.List;

/**
 * A group of the Home feed: a day, a source, a topic or a pack, with its title, how many sentences
 * it holds, the sentences, its icon and, for a source, its favicon, source id and web address.
 */
public final class CatalogGroup {
    public final String id;
    public final String title;
    public final int count;
    public final List items;
    public final GroupIcon icon;
    public final byte[] favicon;
    public final String sourceId;
    public final String url;

    public CatalogGroup(String id, String title, int count, List items, GroupIcon icon, byte[] favicon,
            String sourceId, String url) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.items = items;
        this.icon = icon;
        this.favicon = favicon;
        this.sourceId = sourceId;
        this.url = url;
    }

    public CatalogGroup(String id, String title, int count, List items, GroupIcon icon) {
        this(id, title, count, items, icon, null, null, null);
    }
}
