/*
 * Requires an h method returning StoreContext and a j method accepting any object.
 */
package unnamed;

public interface ob0 {
    StoreContext h();

    void j(Object p0);
}
