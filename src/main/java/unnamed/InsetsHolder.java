package unnamed;

import java.util.WeakHashMap;

/** The insets holders of the host views (see InsetsHolders.cache), under the name some screens read them by. */
public final class InsetsHolder {
    public static final WeakHashMap views = InsetsHolders.cache;

    private InsetsHolder() {
    }
}
