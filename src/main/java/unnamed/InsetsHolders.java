package unnamed;

import java.util.WeakHashMap;

/** The window insets holder of each host view, kept while the view lives. */
public final class InsetsHolders {
    public static final WeakHashMap cache = new WeakHashMap();

    private InsetsHolders() {
    }
}
