package unnamed;

/** A {@link State} under the name a few drawing and text files give a readable state. */
public interface ValueState<T> extends State<T> {
}
