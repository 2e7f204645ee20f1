package unnamed;

import java.util.Objects;

/** A pair of values (Kotlin's Pair) under the short name several files build it by: e first, f second. */
public class PairValue {
    public final Object e;
    public final Object f;

    public PairValue(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairValue && Objects.equals(e, ((PairValue) other).e) && Objects.equals(f, ((PairValue) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
