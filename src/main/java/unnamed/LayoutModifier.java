/*
 * Adds chip elements: apply chains a ChipElement with the given shape and false onto a modifier,
 * and defaultModifier returns a lone one with the default shape and true.
 */
package unnamed;

public final class LayoutModifier implements ModifierProvider {
    public static final LayoutModifier INSTANCE = new LayoutModifier();

    @Override
    public final Modifier2 apply(Modifier2 modifier, ChipShape chipShape) {
        return modifier.then(new ChipElement(chipShape, false));
    }

    public final Modifier2 defaultModifier() {
        return new ChipElement(WindowBoundsProvider.defaultShape, true);
    }
}
