package unnamed;

/**
 * A mutable state that is also a state flow, under the name the gesture code casts it to; see
 * {@link StateCell}, whose cells answer to it.
 */
public interface MutableStateHolder extends MutableState2 {
}
