package unnamed;

/**
 * The connection as migrations and the database's own lambdas see it. It adds nothing to
 * {@link SqlConnection}; the two names stand for one connection.
 */
public interface SqlDatabase extends SqlConnection {
}
