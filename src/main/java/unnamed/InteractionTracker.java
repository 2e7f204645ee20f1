package unnamed;

/** The interaction source that the add-word card remembers for its clickable (see RememberedHolder). */
public final class InteractionTracker extends RememberedHolder {
}
