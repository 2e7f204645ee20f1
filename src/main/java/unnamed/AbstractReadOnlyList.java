package unnamed;

import java.util.AbstractList;

/** A read-only list (Kotlin's AbstractList) whose subclasses give the size as {@link #a()} and get(index). */
public abstract class AbstractReadOnlyList extends AbstractList<Object> {
    protected AbstractReadOnlyList(int unused) {
    }

    /** The number of elements. */
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
