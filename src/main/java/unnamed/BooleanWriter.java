/*
 * Binds a boolean as integer 1 or 0; a null statement fails with NullPointerException first.
 */
package unnamed;

public final class BooleanWriter implements ValueWriter
{
    public final boolean value;

    public BooleanWriter(final boolean value) {
        this.value = value;
    }

    @Override
    public final void write(final SqliteStatement statement, final int index) {
        statement.getClass();
        statement.bindLong(index, this.value ? 1L : 0L);
    }
}
