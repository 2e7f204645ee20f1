package unnamed;

/** A navigation route under the name that Feedback implements; see AppRoute. */
public interface SerializableEntry extends Destination {
}
