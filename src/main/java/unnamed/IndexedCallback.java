/*
 * A callback that receives a DatabaseStatement together with the index it concerns.
 */
package unnamed;

public interface IndexedCallback {
    void onItemChanged(DatabaseStatement statement, int index);
}
