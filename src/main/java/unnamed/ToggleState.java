package unnamed;

/** An on/off state: {@link Enabled} is one. Enabled calls no member of it. */
public interface ToggleState {
}
