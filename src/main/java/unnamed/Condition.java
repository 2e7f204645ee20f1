package unnamed;

/** A condition asked whether it has stopped ({@link AlwaysFalseCondition} never has). */
public interface Condition {
    boolean isStopped();
}
