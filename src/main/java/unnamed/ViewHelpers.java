package unnamed;

import android.view.View;

import app.ciji.R;

/**
 * Static helpers on views that several parts of the program call under this one name. This file
 * carries the lookup of a view tree's saved-state registry owner; members for other callers are
 * added beside it.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /**
     * The owner stored under {@code R.id.view_tree_saved_state_registry_owner} on the view or its
     * nearest ancestor that has one, or null when none has.
     */
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleViews.ownerTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
