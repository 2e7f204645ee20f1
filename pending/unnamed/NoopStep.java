/*
 * A u52 step whose a() only calls writer.k(0); DEFAULT is a shared instance created with 0, 0 and
 * 3.
 */
package unnamed;

public final class NoopStep extends u52 {
    public static final NoopStep DEFAULT = new NoopStep(0, 0, 3);

    @Override
    public final void a(m10 args, zn applier, h73 writer, bq2 manager, v52 context) {
        writer.k(0);
    }

    public NoopStep(int first, int second, int mask) {
        super(first, second, mask);
    }
}
