/*
 * Three shared instances, told apart by a private kind number, decide whether two values match;
 * equivalent and toString both branch on that number.
 */
package unnamed;

/** The equality policies a mutable state is made with: equal values, the same object, or never. */
public final class EqualityPolicy implements ProviderValue {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(0);
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(1);
    public static final EqualityPolicy NEVER_EQUAL = new EqualityPolicy(2);

    private final int kind;

    private EqualityPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        // Kind 0 uses Objects.equals, so two nulls match; kind 1 needs the very same object; any
        // other kind answers false even for one object compared with itself.
        switch (this.kind) {
            case 0:
                return java.util.Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "StructuralEqualityPolicy" : this.kind == 1 ? "ReferentialEqualityPolicy" : "NeverEqualPolicy";
    }
}
