package unnamed;

/** A composable of one argument (scope or modifier, composer, changed flags) under the name ComposableSlot implements. */
public interface ContentRenderer extends ComposableBlock {
}
