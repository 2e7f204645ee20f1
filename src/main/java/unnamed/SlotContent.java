package unnamed;

/**
 * A composable slot of no arguments (a bar's left or right content, or the slots a multi-content
 * layout combines): invoked with the composer and the changed flags.
 */
public interface SlotContent extends ComposableContent {
}
