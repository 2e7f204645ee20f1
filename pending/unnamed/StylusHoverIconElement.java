/*
 * Modifier element for a stylus hover icon. create builds a StylusHoverIcon from the shared icon
 * in ComposeScreensKt.bitmapCache and the touch bounds expansion, and update brings an existing
 * node up to date with the same two values.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {

    public final BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(BoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final ModifierNodeBase create() {
        IconSpec bitmapCache1 = ComposeScreensKt.bitmapCache;
        return new StylusHoverIcon(bitmapCache1, touchBoundsExpansion);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        HoverIconNode p0 = (StylusHoverIcon)node;
        IconSpec icon = ComposeScreensKt.bitmapCache;
        // The icon is replaced only when it differs and is shown at once if the node is hovered;
        // the expansion is copied on every update.
        if (!ObjectsUtil.areEqual(p0.icon, icon)) {
            p0.icon = icon;
            if (p0.hovered) {
                p0.displayIcon();
            }
        }
        p0.boundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StylusHoverIconElement)) return false;
        StylusHoverIconElement iconElement = (StylusHoverIconElement)other;
        IconSpec bitmapCache1 = ComposeScreensKt.bitmapCache;
        if (!bitmapCache1.equals(bitmapCache1)) return false;
        if (!ObjectsUtil.areEqual(touchBoundsExpansion, iconElement.touchBoundsExpansion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash separates only a null expansion from a non-null one, so elements with equal
        // expansions hash alike while different expansions may collide.
        return (1022 * 31 + 1237) * 31 + (touchBoundsExpansion == null ? 0 : 905970895);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon="
                + ComposeScreensKt.bitmapCache
                + ", overrideDescendants=false, touchBoundsExpansion="
                + touchBoundsExpansion + ")";
    }
}
