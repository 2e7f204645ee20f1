package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The keyboard insets of a host view, made once a view and kept in {@link #HOLDERS}: ime pads
 * content above the keyboard and imeState tells whether the keyboard is shown.
 */
public final class InsetsRegistry {
    public static final WeakHashMap HOLDERS = new WeakHashMap();
    /** The same map under the name the capture sheet reads it by. */
    public static final WeakHashMap views = HOLDERS;

    public final InsetsSource ime;
    public final InsetsSource imeState;

    private InsetsRegistry(View view) {
        this.ime = new InsetsSource(new InsetsSpec(view, WindowInsets.Type.ime()));
        this.imeState = this.ime;
    }

    /** The insets of the view that hosts this composition, their shown state brought up to date. */
    public static InsetsRegistry current(Composer composer) {
        View view = (View) composer.consume(UiLocals.VIEW);
        InsetsRegistry holder;
        synchronized (HOLDERS) {
            holder = (InsetsRegistry) HOLDERS.get(view);
            if (holder == null) {
                holder = new InsetsRegistry(view);
                HOLDERS.put(view, holder);
            }
        }
        holder.ime.refresh();
        return holder;
    }
}
