package unnamed;

/** Updates one sync_state row, found by its collection and record id, from a ChangeRecord. */
public final class UpdateAdapter extends EntityUpdateAdapter {
    public final byte kind;

    public UpdateAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `sync_state` SET `collection` = ?,`recordId` = ?,`base` = ?,`pending` = ?,`deleted` = ?,`changedAt` = ? WHERE `collection` = ? AND `recordId` = ?";
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        ChangeRecord record = (ChangeRecord) entity;
        new SwitchableInsertionAdapter((byte) 16).bind(statement, record);
        statement.bindText(record.collection, 7);
        statement.bindText(record.recordId, 8);
    }
}
