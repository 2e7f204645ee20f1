package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Small lookups under the names some files call them by. Others add beside. */
public final class Lookups {
    private Lookups() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** The chapter a book source or draft stands at, or null (a web source has none). */
    public static String chapterOf(BookOrWebSource source) {
        if (source instanceof BookSource) {
            return ((BookSource) source).chapter;
        }
        if (source instanceof BookDraft) {
            return ((BookDraft) source).chapter;
        }
        return null;
    }

    /** The page a book source or draft stands at, or null (a web source has none). */
    public static String pageOf(BookOrWebSource source) {
        if (source instanceof BookSource) {
            return ((BookSource) source).page;
        }
        if (source instanceof BookDraft) {
            return ((BookDraft) source).page;
        }
        return null;
    }
}
