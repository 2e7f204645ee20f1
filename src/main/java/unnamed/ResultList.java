package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A set built by adding, in insertion order, whose members can be looked up in backingMap. Once
 * frozen it refuses changes.
 */
public class ResultList extends AbstractSet {
    public final LinkedHashMap backingMap = new LinkedHashMap();
    private boolean frozen;

    @Override
    public boolean add(Object value) {
        if (this.frozen) {
            throw new UnsupportedOperationException("the set is built");
        }
        return this.backingMap.put(value, Boolean.TRUE) == null;
    }

    /** Makes the set read-only and answers it. */
    public ResultList freeze() {
        this.frozen = true;
        return this;
    }

    @Override
    public boolean contains(Object value) {
        return this.backingMap.containsKey(value);
    }

    @Override
    public Iterator iterator() {
        Iterator keys = this.backingMap.keySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                return keys.next();
            }
        };
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }
}
