package unnamed;

import java.util.ArrayList;

/** The mark editors' shared texts. */
public final class MarksUi {
    private static final int DELETED_MARKS_KEY = -1590231301;

    private MarksUi() {
    }

    /**
     * The "Marks removed: ..." text of an edit that takes marks away, the marks' words joined by
     * the separator (DeleteMarksAction kind 0); DeleteMarksAction kind 1 composes it again.
     */
    public static void deletedMarks(String separator, ArrayList marks, UiComposer composer, int changed) {
        Composer restart = composer.startRestartGroup(DELETED_MARKS_KEY);
        new DeleteMarksAction(separator, marks).apply(restart, changed);
        ScopeUpdate scope = restart.endRestartGroup();
        if (scope != null) {
            scope.block = new DeleteMarksAction(separator, marks, 1);
        }
    }
}
