package unnamed;

import app.ciji.R;

/** The pictures of the quick-action types on the add sheet's tiles. */
public final class QuickActionUi {
    private QuickActionUi() {
    }

    /** A tile's icon: one plain picture per type. */
    public static int iconFor(Route type) {
        switch (type) {
            case Prompt:
                return R.drawable.ic_edit;
            case Clipboard:
                return R.drawable.ic_list_bullet;
            case Deeplink:
                return R.drawable.ic_arrow_forward;
            default:
                return R.drawable.ic_globe;
        }
    }
}
