package unnamed;

/**
 * Runs a block inside one transaction of the database (the role of Room's Transactor, under the
 * short name that the backup export calls). The block is a compiled suspend lambda with the
 * transactor as its receiver; the answer is its result or the suspension marker.
 */
public interface Transactor {
    Object b(SQLiteTransactionType type, Object block, Object continuation);
}
