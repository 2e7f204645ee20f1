package unnamed;

/**
 * The colours of the add-word mark tray and phrase bar: fill, content colour and its faded
 * variant, an optional border (dark theme only), the accent, and two alpha levels for tints.
 */
public class TrayStyle {
    public final long background;
    public final long contentColor;
    public final long fadedContent;
    public final ColorValue border;
    public final long accent;
    public final float alphaLow;
    public final float alphaHigh;

    public TrayStyle(long background, long contentColor, long fadedContent, ColorValue border, long accent, float alphaLow, float alphaHigh) {
        this.background = background;
        this.contentColor = contentColor;
        this.fadedContent = fadedContent;
        this.border = border;
        this.accent = accent;
        this.alphaLow = alphaLow;
        this.alphaHigh = alphaHigh;
    }
}
