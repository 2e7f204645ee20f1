package unnamed;

import java.util.List;

/** Joins composable content blocks into one that runs them in order (a layout node's children from several contents). */
public final class ContentCombiner {
    private static final int COMBINED_KEY = -1953651383;

    private ContentCombiner() {
    }

    public static ContentBlock combine(final List contents) {
        if (contents.size() == 1) {
            return (ContentBlock) contents.get(0);
        }
        return new ContentBlock(COMBINED_KEY, true, new TwoArgFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                for (Object content : contents) {
                    ((ContentBlock) content).invoke(composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        });
    }
}
