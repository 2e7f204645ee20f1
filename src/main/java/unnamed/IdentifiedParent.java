package unnamed;

/**
 * The base of {@link IdentifiedBase}: it keeps the insets holder it was made under, or none when
 * made with no argument.
 */
public class IdentifiedParent {
    public final InsetsHolder parent;

    public IdentifiedParent() {
        this.parent = null;
    }

    public IdentifiedParent(InsetsHolder parent) {
        this.parent = parent;
    }
}
