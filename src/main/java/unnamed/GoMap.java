package unnamed;

import java.util.WeakHashMap;

/** The host views' insets holders (InsetsHolders.cache), under the name VisionSheetContent reads them by. */
public final class GoMap {
    public static final WeakHashMap holders = InsetsHolders.cache;

    private GoMap() {
    }
}
