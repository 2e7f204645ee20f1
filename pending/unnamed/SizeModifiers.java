/*
 * Applies the size limits that the context holds under sizeKey to a modifier chain: unchanged, as
 * a square of the limit's maximum, or capped at Float.MAX_VALUE.
 */
package unnamed;

public abstract class SizeModifiers {
    public static final Adapter sizeKey = new Adapter(new SystemZoneProvider((byte) 22), (byte) 0);

    public static final ModifierChain maxWidthLimit(ModifierChain modifier, p71 context) {
        return ((SizeLimits) context.lookup(sizeKey)).apply(modifier);
    }

    public static final ModifierChain fixedSize(ModifierChain modifier, p71 context) {
        modifier.getClass();
        SizeLimits limits = (SizeLimits) context.lookup(sizeKey);
        limits.getClass();
        // Taking the min with Float.MAX_VALUE leaves any finite maximum unchanged.
        float size = Math.min(limits.maximum, Float.MAX_VALUE);
        return SizeLimits.withSize(modifier, size, size);
    }

    public static final ModifierChain wrapToMaxLimit(ModifierChain modifier, p71 context) {
        return ((SizeLimits) context.lookup(sizeKey)).applyAtMost(modifier, Float.MAX_VALUE);
    }
}
