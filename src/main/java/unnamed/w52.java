package unnamed;

/**
 * A saver as the j21 files make one (kind 10: Saver(save, restore)): save turns a value into a
 * form that can be kept across the activity's recreation (given the saver scope), restore turns
 * that form back. The add-word screen's camera holder (ReviewStoreHolder, StoreHolder) is one too;
 * that screen takes it as a Dimension.
 */
public class w52 extends Dimension {
    private final Object save;
    private final Object restore;
    public final byte kind;

    public w52(Object save, Object restore, byte kind) {
        super(null, null, kind);
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    public Object save(Object scope, Object value) {
        return ((r11) this.save).f(scope, value);
    }

    public Object restore(Object saved) {
        return ((UnaryFunction) this.restore).i(saved);
    }
}
