/*
 * A mutable holder that pairs a LayoutPayload with dirty and changed flags.
 */
package unnamed;

public final class PendingLayoutState extends CommonUtils {
    public LayoutPayload data;
    public boolean isDirty;
    public boolean hasChanged;
}
