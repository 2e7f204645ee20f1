package unnamed;

import android.content.Context;

/** The host view under the name the activity content installer uses; see ComposeView. */
public final class ComposeHostView extends ComposeView {
    public ComposeHostView(Context context) {
        super(context);
    }
}
