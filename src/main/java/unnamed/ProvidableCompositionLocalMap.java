package unnamed;

/** The composer's current composition-local map as the vision sheet holds it before a node's setters; see LocalsMap. */
public interface ProvidableCompositionLocalMap {
}
