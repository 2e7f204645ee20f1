package unnamed;

/** A pair (e first, f second) under the short name the quick-action runner builds it by; see m82. */
public final class qg2 extends m82 {
    public qg2(Object e, Object f) {
        super(e, f);
    }
}
