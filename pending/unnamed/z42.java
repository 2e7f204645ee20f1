/*
 * Takes its only object argument as an anchor, rejects null, has the writer resolve it, and passes
 * the result back to the writer.
 */
package unnamed;

public final class z42 extends u52 {
    public static final z42 c = new z42(0, 1, 1);

    @Override
    public final void a(m10 arguments, zn applier, h73 writer, bq2 remembered, v52 context) {
        e21 anchor = (e21) arguments.e(0);
        anchor.getClass();
        writer.k(writer.c(anchor));
    }

    public z42(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
