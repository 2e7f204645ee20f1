package unnamed;

/**
 * A button on a vision status card (retry, pick another photo, sign in): its label, the test tag
 * it carries and what a tap does.
 */
public final class StatusAction {
    public final String label;
    public final String tag;
    public final NullaryFunction onClick;

    public StatusAction(String label, String tag, NullaryFunction onClick) {
        this.label = label;
        this.tag = tag;
        this.onClick = onClick;
    }
}
