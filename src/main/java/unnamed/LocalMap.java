package unnamed;

/**
 * The composition-local map under the name the add-word and topic composables give the locals map ({@code currentCompositionLocalMap}). The one
 * implementation is {@link LocalsMap}.
 */
public interface LocalMap {
}
