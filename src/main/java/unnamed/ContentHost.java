package unnamed;

import android.content.Context;

/**
 * A host view that a composition renders into, under the name the host-content composable holds
 * it by: its context, configuration, resources, itself and its density are the locals its content
 * reads (see {@link UiLocals#hostLocals}).
 */
public class ContentHost extends ComposeView {
    public ContentHost(Context context) {
        super(context);
    }
}
