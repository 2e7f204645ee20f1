/*
 * A List that can also return a snapshot of its elements as another List.
 */
package unnamed;

import java.util.List;

public interface SnapshotList<E> extends List<E> {
    List<E> snapshot();
}
