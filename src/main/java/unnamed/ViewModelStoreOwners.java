package unnamed;

import android.view.View;

/**
 * The view model store owner of a composition: the one tagged on the host View or its ancestors
 * (ComposeContentHost tags the window with its activity).
 */
public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    /** The owner of the view that hosts this composition, or null when none is tagged. */
    public static ViewModelStoreOwner current(Composer composer) {
        StoreOwner owner = PcmUtil.findViewModelStoreOwner((View) composer.consume(ViewLocals.localView));
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
