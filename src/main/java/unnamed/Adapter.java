package unnamed;

/** A composition local made with a default factory and a kind, under another name; see rn0. */
public class Adapter extends rn0 {
    public Adapter(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
