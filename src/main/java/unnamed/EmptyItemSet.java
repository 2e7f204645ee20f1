package unnamed;

/** The shared empty set under the name the add-word view model holds it by. */
public interface EmptyItemSet extends java.util.Set {
    EmptySetHolder INSTANCE = EmptySetHolder.INSTANCE;
}
