package unnamed;

/** A flag that ConditionalCallback checks before it runs its action: the action runs only while it is clear. */
public interface StateFlag {
    boolean isSet();
}
