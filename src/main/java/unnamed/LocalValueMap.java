package unnamed;

/**
 * The composition-local map under the name a few composables give the locals map ({@code currentCompositionLocalMap}). The one
 * implementation is {@link LocalsMap}.
 */
public interface LocalValueMap {
}
