package unnamed;

/** The connection under the short name that some query lambdas use; D prepares a statement. */
public interface iw2 extends WordDatabase {
    @Override
    kw2 prepare(String sql);

    default kw2 D(String sql) {
        return prepare(sql);
    }
}
