package unnamed;

/** The base UnimplementedMapping extends: one int-valued member, b. */
public abstract class an2 {
    public abstract int b();
}
