package unnamed;

/**
 * A variable captured by a lambda or a suspended frame and changed in place (Kotlin's Ref boxes).
 * Its users each read one field: press and drag counts as {@code value} (FlowBranchCollector), item
 * and word counts as {@code count} (Dispatcher2, WordCollectionContinuation), a shared object as
 * {@code counter} (ActionTask2's AtomicCounter).
 */
public final class Counter {
    public int value;
    public int count;
    public Object counter;
}
