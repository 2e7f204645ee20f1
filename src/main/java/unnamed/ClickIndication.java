package unnamed;

/** The role of a clickable under the name the seam chip gives it (a jv2: 0 is a button). */
public final class ClickIndication extends jv2 {
    public ClickIndication(int value) {
        super(value);
    }
}
