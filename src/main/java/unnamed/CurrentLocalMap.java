package unnamed;

/**
 * The composition-local map under the name the p71 composables give the locals map ({@code currentCompositionLocalMap}). The one
 * implementation is {@link LocalsMap}.
 */
public interface CurrentLocalMap {
}
