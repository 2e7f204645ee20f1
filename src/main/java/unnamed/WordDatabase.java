package unnamed;

/**
 * The connection under the name that the word repositories and their lambdas use: prepare reads
 * rows and compile gives a statement to run repeatedly. The database itself answers to this name
 * too and hands both calls to its open connection.
 */
public interface WordDatabase extends o63 {
    @Override
    QueryStatement prepare(String sql);

    default DatabaseStatement compile(String sql) {
        return (DatabaseStatement) prepare(sql);
    }
}
