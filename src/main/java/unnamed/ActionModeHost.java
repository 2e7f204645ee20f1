package unnamed;

import android.view.ActionMode;

/** The host of the text toolbar: its helper and the action mode while one is shown. */
public final class ActionModeHost {
    public final ActionModeHelper helper = new ActionModeHelper();
    public ActionMode actionMode;
}
