/*
 * Builds and binds single-row inserts into word_contexts. For each kind the query's column list
 * and the parameters that bind fills agree: eight placeholders for kinds 0 and 2, seven for every
 * other kind. The query and the row class are both chosen from the same kind byte, so the two
 * switches must change together.
 */
package unnamed;

/**
 * Inserts word_contexts rows for the context repository, picked by kind: 0 and 2 a full
 * {@link ContextRow} (OR IGNORE, plain), 1 and 3 a {@link NewContextRow}, which leaves the
 * baseline hash unset (OR IGNORE, plain).
 */
public final class EntityAdapter extends InsertionAdapter {
    public final byte kind;

    public EntityAdapter(byte kind) {
        this.kind = kind;
    }

    /** The repository hands itself in; the adapter needs nothing from it. */
    public EntityAdapter(Object owner, byte kind) {
        this(kind);
    }

    @Override
    public String createQuery() {
        // Any kind other than 0, 1 or 2 falls to the plain seven-column insert, which matches the
        // NewContextRow branch of bind.
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`,`importedPackId`,`packItemKey`,`packBaselineHash`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`,`importedPackId`,`packItemKey`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`,`importedPackId`,`packItemKey`,`packBaselineHash`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`,`importedPackId`,`packItemKey`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        // The entity must be the row class for this kind; any other class fails with a
        // ClassCastException.
        if (this.kind == 0 || this.kind == 2) {
            ContextRow row = (ContextRow) entity;
            bindCommon(statement, row.id, row.text, row.createdAt, row.updatedAt, row.sourceId, row.packId, row.key);
            // Parameter 8 exists only in the eight-column queries, so the baseline hash is bound
            // only on this branch.
            bindText(statement, 8, row.baselineHash);
        } else {
            NewContextRow row = (NewContextRow) entity;
            bindCommon(statement, row.id, row.text, row.createDate, row.updateDate, row.sourceId, row.source, row.extra);
        }
    }

    private static void bindCommon(SqliteStatement statement, String id, String text, java.time.Instant addDate, java.time.Instant updateDate,
            String sourceId, String packId, String itemKey) {
        // The statement takes the value before the index, while the helpers below take the index
        // first; id and text are bound without a null check.
        statement.bindText(id, 1);
        statement.bindText(text, 2);
        bindTime(statement, 3, addDate);
        bindTime(statement, 4, updateDate);
        bindText(statement, 5, sourceId);
        bindText(statement, 6, packId);
        bindText(statement, 7, itemKey);
    }

    private static void bindText(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(value, index);
        }
    }

    private static void bindTime(SqliteStatement statement, int index, java.time.Instant value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // Times are stored as epoch milliseconds, so an Instant one second after the epoch
            // binds 1000.
            statement.bindLong(index, value.toEpochMilli());
        }
    }
}
