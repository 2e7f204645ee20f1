package unnamed;

import java.util.WeakHashMap;

/** The host views' insets holders under their j21 name (w; see InsetsHolder.views). */
public final class InsetsViews {
    public static final WeakHashMap w = InsetsHolder.views;

    private InsetsViews() {
    }
}
