package unnamed;

/** The role of a clickable under the name the seam chip gives it (a ClickableRole: 0 is a button). */
public final class ClickIndication extends ClickableRole {
    public ClickIndication(int value) {
        super(value);
    }
}
