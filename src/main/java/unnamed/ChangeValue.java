package unnamed;

/** A value that a {@link TwoArgListener} is told changed (the previous and the next). No member is called. */
public interface ChangeValue {
}
