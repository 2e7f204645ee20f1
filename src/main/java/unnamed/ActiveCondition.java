package unnamed;

/** A condition that says whether something is active: {@link NeverActiveCondition} never is. */
public interface ActiveCondition {
    boolean isActive();
}
