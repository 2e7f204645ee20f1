package unnamed;

/** Calls onClick when its area is tapped, while enabled. */
public final class ClickableNode extends ModifierNodeBase implements ComposeView.TapHandler {
    public boolean enabled;
    public String onClickLabel;
    public Object role;
    public Action onClick;

    @Override
    public boolean onTap(float x, float y, int width, int height) {
        if (!this.enabled) {
            return false;
        }
        this.onClick.invoke();
        return true;
    }
}
