package unnamed;

/** Sets the sync cursor of this device (sync_device row 1), so that the next pull starts there. */
public final class TimestampBlock extends DbBlock {
    public final long value;
    public final byte kind;

    public TimestampBlock(long value, kotlin.coroutines.Continuation completion, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        SqliteStatement statement = connection.prepare("UPDATE sync_device SET cursor = ? WHERE id = 1");
        try {
            statement.bindLong(1, this.value);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
