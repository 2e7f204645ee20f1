package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The window insets of a host view by kind, made once a view (see InsetsHolders.cache). */
public final class WindowInsetsHolder {
    public final InsetsSpec statusBars;
    public final InsetsSpec navigationBars;
    public final InsetsSpec ime;
    /** Status and navigation bars together (systemBars), which the full-window vision sheet pads itself by. */
    public final InsetsSpec alignment;
    /** The navigation bars under the name the review end sheet pads its foot by. */
    public final InsetsSpec insets;

    private WindowInsetsHolder(View view) {
        this.statusBars = new InsetsSpec(view, WindowInsets.Type.statusBars());
        this.navigationBars = new InsetsSpec(view, WindowInsets.Type.navigationBars());
        this.ime = new InsetsSpec(view, WindowInsets.Type.ime());
        this.alignment = new InsetsSpec(view, WindowInsets.Type.systemBars());
        this.insets = this.navigationBars;
    }

    /** The insets of the view that hosts this composition. */
    public static WindowInsetsHolder current(Composer composer) {
        View view = (View) composer.consume(UiLocals.VIEW);
        synchronized (InsetsHolders.cache) {
            WindowInsetsHolder holder = (WindowInsetsHolder) InsetsHolders.cache.get(view);
            if (holder == null) {
                holder = new WindowInsetsHolder(view);
                InsetsHolders.cache.put(view, holder);
            }
            return holder;
        }
    }
}
