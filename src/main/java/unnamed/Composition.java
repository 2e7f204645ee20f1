package unnamed;

/**
 * The composition-local map under the name most composables give the locals map they hand to a node ({@code currentCompositionLocalMap}). The one
 * implementation is {@link LocalsMap}.
 */
public interface Composition {
}
