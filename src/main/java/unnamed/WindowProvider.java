/*
 * Interface for any object able to supply an Android Window.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    /**
     * @return Returns a {@link Window} object.
     */
    Window getWindow();
}
