/*
 * Returns modifier.d applied to a new qi1(1.0F, true).
 */
package unnamed;

public final class p20 extends ImageTransformHelper {
    public static final p20 a = new p20();

    public static nw1 a(nw1 modifier) {
        return modifier.d(new qi1(1.0F, true));
    }
}
