package unnamed;

/**
 * The background colours of marked words in a card's text: faint for a mark, stronger for an
 * emphasized (highlighted) one, blue for the selected one, each a little stronger on a dark
 * background so that the marks stay apart from the text.
 */
public final class MarkColors {
    private MarkColors() {
    }

    public static long colorFor(boolean emphasized, boolean dark, boolean selected) {
        if (selected) {
            return ColorValue.fromArgb(dark ? 0x804a90e2 : 0x664a90e2);
        }
        if (emphasized) {
            return ColorValue.fromArgb(dark ? 0x66ffca28 : 0x55ffb300);
        }
        return ColorValue.fromArgb(dark ? 0x40ffca28 : 0x33ffb300);
    }

    /** The weight the mark colours are read with, touched by the word card's drawing as it loads this class. */
    public static final ColorValue2 PALETTE = ColorValue2.medium;
}
