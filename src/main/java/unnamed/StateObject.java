package unnamed;

/**
 * A snapshot state object as the snapshot sees it: its first record, the merge of two conflicting
 * writes ({@link #transform}, null when they cannot be merged), and a new first record.
 */
public interface StateObject {
    StateRecord getHead();

    StateRecord transform(StateRecord previous, StateRecord current, StateRecord applied);

    void insertHead(StateRecord record);
}
