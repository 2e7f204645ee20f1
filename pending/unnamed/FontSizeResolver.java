/*
 * Resolves a packed long value for the wrapped node. It takes the node's own resolved style first,
 * then two composition-local values in turn.
 */
package unnamed;

public final class FontSizeResolver
implements FontSizeProvider {
    public final Object node;

    public FontSizeResolver(Object node) {
        this.node = node;
    }

    // 16L marks an unspecified value; falls back to the style local, then the content local.
    public final long resolveFontSize() {
        // node must be a StyledNode or the cast throws; the content local is read without a null
        // check, so it must be provided.
        StyledNode styledNode = (StyledNode)this.node;
        long resolved = ((ResolvedStyle)styledNode.style.value).resolved;
        if (resolved != 16L) {
            return resolved;
        }
        LocalStyleValue localValue = (LocalStyleValue)SharedHelpers.currentValueOf(styledNode, StyleLocals.current);
        if (localValue != null) {
            long value = localValue.value;
            if (value != 16L) {
                return value;
            }
        }
        return ((LongWrapper)SharedHelpers.currentValueOf(styledNode, ContentLocals.current)).value;
    }
}
