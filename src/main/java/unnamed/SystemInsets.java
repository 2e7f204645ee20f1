package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/** The host view's window insets under the j21 field names: c the keyboard (ime), e the navigation bars, f the status bars; one set a view. */
public final class SystemInsets {
    private static final WeakHashMap<View, SystemInsets> CACHE = new WeakHashMap<>();

    public final ViewInsets c;
    public final ViewInsets e;
    public final ViewInsets f;

    private SystemInsets(View view) {
        this.c = new ViewInsets(view, WindowInsets.Type.ime());
        this.e = new ViewInsets(view, WindowInsets.Type.navigationBars());
        this.f = new ViewInsets(view, WindowInsets.Type.statusBars());
    }

    /** The insets of the view that hosts this composition. */
    public static SystemInsets current(Composer composer) {
        View view = (View) composer.consume(UiLocals.VIEW);
        synchronized (CACHE) {
            SystemInsets insets = CACHE.get(view);
            if (insets == null) {
                insets = new SystemInsets(view);
                CACHE.put(view, insets);
            }
            return insets;
        }
    }
}
