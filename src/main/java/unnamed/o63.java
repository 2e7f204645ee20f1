package unnamed;

/**
 * The connection under the short name that the newer schema code and loaders use; C prepares a
 * statement, the same as prepare.
 */
public interface o63 extends SqlDatabase {
    @Override
    q63 prepare(String sql);

    default q63 C(String sql) {
        return prepare(sql);
    }
}
