package unnamed;

/** One button of the review end sheet: its label, style, action and test tag (content). */
public final class SheetAction {
    public final String label;
    public final ButtonStyle style;
    public final Action onClick;
    public final String content;

    public SheetAction(String label, ButtonStyle style, Action onClick, String content) {
        this.label = label;
        this.style = style;
        this.onClick = onClick;
        this.content = content;
    }
}
