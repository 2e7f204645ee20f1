package unnamed;

/**
 * The plain INSERT of the word store's upserts, which fails on an existing id so that the update
 * runs instead: built with the store it inserts word_contexts rows, built without one
 * word_context_source_properties rows. Columns are bound as the store's other inserts bind them.
 */
public final class WordBinder extends InsertionAdapter {
    public final WordRepository owner;

    public WordBinder(WordRepository owner) {
        this.owner = owner;
    }

    public WordBinder() {
        this(null);
    }

    @Override
    public String createQuery() {
        return this.owner != null
                ? "INSERT INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`) VALUES (?,?,?,?,?)"
                : "INSERT INTO `word_context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`wordContextId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        new SwitchableInsertionAdapter(this.owner != null ? (byte) 28 : (byte) 29).bind(statement, entity);
    }
}
