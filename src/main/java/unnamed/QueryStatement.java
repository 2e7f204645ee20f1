package unnamed;

/** The prepared statement under the name that the word-context loaders read rows through. */
public interface QueryStatement extends q63 {
}
