package unnamed;

/**
 * The scope a box's content is composed in, as LayoutModifier implements it: apply gives a child
 * its own alignment in the box (BoxScope.align; see BoxScope2).
 */
public interface ModifierProvider {
    Modifier2 apply(Modifier2 modifier, ChipShape alignment);
}
