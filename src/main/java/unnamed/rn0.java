package unnamed;

/**
 * A {@link LocalKey} under the name the j21 files give it; made with its default factory and a kind
 * (1 for a static local, whose changes recompose all content under its provider, as every local's
 * changes do in this runtime).
 */
public class rn0 extends ProvidableLocal {
    public final byte kind;

    public rn0(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
