package unnamed;

import android.graphics.Insets;
import android.view.View;

/** Window insets of some sides (bars, the keyboard) as the window of a host view has them now, in pixels. */
public interface InsetSides {
    /** The insets as they are now; host is the view that hosts the composition (used when no other view is known). */
    Insets insetsIn(View host);
}
