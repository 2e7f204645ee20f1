package unnamed;

/** A navigation route under the name that Review implements; see AppRoute. */
public interface Serializer extends Destination {
}
