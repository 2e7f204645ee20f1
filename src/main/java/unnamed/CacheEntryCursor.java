package unnamed;

import java.util.List;

/**
 * Cursor over one cache entry. Only touch and setBounds are mutators.
 */
public interface CacheEntryCursor {
    int getCapacity();

    int getCount();

    int getHitCount();

    int getIndex();

    Object getKey();

    long getLastAccessTime();

    int getMaxSize();

    int getMissCount();

    int getSize();

    long getTimestamp(int i);

    List getValues();

    void setBounds(int i, int i2, int i3, int i4);

    void touch();

    /** The inset before the entry on the main axis (the size computeInsetSize adds up). */
    int leadingSize();

    /** The inset after the entry on the main axis. */
    int trailingSize();

    /** The inset before the entry on the cross axis. */
    int crossLeadingSize();

    /** The inset after the entry on the cross axis. */
    int crossTrailingSize();
}
