package unnamed;

/** A navigation route under the name that the screens and SourceTask give it; see AppRoute. */
public interface Destination extends AppRoute {
}
