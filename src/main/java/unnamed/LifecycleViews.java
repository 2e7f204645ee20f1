package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.ciji.R;

/** Finds the lifecycle owner that a view tree is registered with (a tag on the view or an ancestor). */
public final class LifecycleViews {
    private LifecycleViews() {
    }

    /**
     * The owner stored under {@code R.id.view_tree_lifecycle_owner} on the view or its nearest
     * ancestor that has one, or null when none has.
     */
    public static Object findLifecycleOwner(View view) {
        return ownerTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The nearest tag under {@code id}, walking from the view up through its parents. */
    static Object ownerTag(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
