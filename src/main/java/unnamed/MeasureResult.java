package unnamed;

import java.util.Map;

/**
 * What a measure policy returns: the size it chose, its alignment lines, and the step that
 * places its children. The first commit's files call the members by these short names.
 */
public interface MeasureResult {
    /** Width in pixels. */
    int g();

    /** Height in pixels. */
    int d();

    /** Alignment lines by line. */
    Map a();

    /** Places the children. */
    void b();

    /** The rulers block, or null. */
    default Object e() {
        return null;
    }
}
