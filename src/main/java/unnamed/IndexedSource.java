/*
 * An indexed value source with size, lookup and composer-driven writes; getDefault returns null
 * unless it is overridden.
 */
package unnamed;

public interface IndexedSource {
    default Object getDefault(int index) {
        return null;
    }

    int size();

    Object get(int index);

    void set(int index, Object value, j21 composer, int flags);

    int indexOf(Object value);
}
