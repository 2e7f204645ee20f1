package unnamed;

import java.util.List;

/** Joins the content slots of a layout that takes several (a settings row's title, subtitle and trailing slots). */
public final class ContentHelpers {
    /** Group key of the joined content. */
    private static final int COMBINED_KEY = 0x436f6d62;

    private ContentHelpers() {
    }

    /** One content lambda that runs each slot in order, so that their nodes become the layout's children in that order. */
    public static ComposableLambda combine(final List slots) {
        return new ComposableLambda(COMBINED_KEY, false, (TwoArgFunction) (composer, changed) -> {
            for (Object slot : slots) {
                ((kotlin.jvm.functions.Function2) slot).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
