package unnamed;

/** A composable of one argument (see ComposableBlock) under the name the add-word card implements. */
public interface ThreeArgFunction extends ComposableBlock {
}
