package unnamed;

/** The layout that holds labeled items (SwitchedContentLambda kind 3 hands it on). */
public interface LabeledItemHost {
}
