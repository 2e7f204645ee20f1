package unnamed;

import android.view.WindowInsets;

/** Window insets paddings under the name some screens apply them by. */
public final class Insets {
    private Insets() {
    }

    /** Pads by the status bars (the top app bar's insets), as the host view's window has them when measured. */
    public static Modifier2 barPadding(Modifier2 modifier) {
        return modifier.then(new InsetsPaddingElement(new InsetsSpec(null, WindowInsets.Type.statusBars())));
    }
}
