/*
 * Discards a RenderNode's recorded display list, freeing its drawing resources.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtil {
    public static void clearDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
