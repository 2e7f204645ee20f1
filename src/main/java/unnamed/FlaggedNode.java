package unnamed;

/** A node that carries flags; {@link BooleanSetter} asks it whether it has one. */
public interface FlaggedNode {
    boolean hasFlag(byte flag);
}
