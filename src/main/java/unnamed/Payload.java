package unnamed;

/** The value a {@link SettingsHolder} wraps. No member of it is called. */
public interface Payload {
}
