package unnamed;

/** A state flow under its short name: a flow ({@link h11}) with a current value. */
public interface tm3 extends h11 {
    Object getValue();
}
