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
}
