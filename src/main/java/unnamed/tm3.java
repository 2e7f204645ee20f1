package unnamed;

/** A state flow under its short name: a flow ({@link AppFlow}) with a current value. */
public interface tm3 extends AppFlow {
    Object getValue();
}
