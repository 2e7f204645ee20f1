package unnamed;

import java.util.WeakHashMap;

/** The host views' insets holders (InsetsHolder.views) under the name the review end sheet reads them by. */
public final class WeakKeys {
    public static final WeakHashMap instances = InsetsHolder.views;

    private WeakKeys() {
    }
}
