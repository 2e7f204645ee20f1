package unnamed;

/** The shared empty map under the name the add-word view model holds it by. */
public interface EmptyItemMap extends java.util.Map {
    EmptyMap INSTANCE = EmptyMap.INSTANCE;
}
