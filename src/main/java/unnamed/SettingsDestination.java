package unnamed;

/** A navigation route under the name that ReadingStyle implements; see AppRoute. */
public interface SettingsDestination extends Destination {
}
