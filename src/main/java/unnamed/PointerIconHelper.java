/*
 * Sets a View's pointer icon to the system icon for a SystemPointerIcon's type, or to the default
 * system icon for any other PointerIconType.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconType pointerIconType) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (pointerIconType instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIconType).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
        }
        // Skips setPointerIcon when the view already shows an equal icon.
        if (!ObjectsUtil.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
