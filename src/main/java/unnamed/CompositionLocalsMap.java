package unnamed;

/**
 * The composition-local map under the name the j21 composables give the locals map ({@code currentCompositionLocalMap}). The one
 * implementation is {@link LocalsMap}.
 */
public interface CompositionLocalsMap {
}
