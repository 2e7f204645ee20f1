package unnamed;

/** The composition local map (LocalsMap) under the name the sync server dialog reads it by. */
public interface CompositionRef {
}
