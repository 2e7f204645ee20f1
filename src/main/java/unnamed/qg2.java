package unnamed;

/** A pair (e first, f second) under the short name the quick-action runner builds it by; see PairValue. */
public final class qg2 extends PairValue {
    public qg2(Object e, Object f) {
        super(e, f);
    }
}
