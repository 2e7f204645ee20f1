/*
 * Binds its double to the given column of a statement when onItemChanged runs.
 */
package unnamed;

public final class DoubleValue implements IndexedCallback {

    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final void onItemChanged(DatabaseStatement statement, int column) {
        statement.bindDouble(column, this.value);
    }
}
