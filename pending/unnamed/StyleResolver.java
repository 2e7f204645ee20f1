/*
 * Maps each x33 token to a v33 shape from the z33 set that composer.j returns for resolverKey.
 * Most tokens return a member of that set directly; others return a copy built by yv2.b with some
 * corners replaced by w33.i, or a fixed shape from RoundedCornerShapes or nu3.
 */
package unnamed;

public abstract class StyleResolver {
    public static final rn0 resolverKey;

    static {
        SystemClock2 factory = new SystemClock2((byte) 18);
        resolverKey = new rn0(factory, (byte) 1);
    }

    public static final v33 resolve(x33 token, j21 composer) {
        z33 shapes = (z33) composer.j(resolverKey);
        // Dispatch is on ordinal, so reordering the x33 constants changes which shape each token
        // gets.
        switch (token.ordinal()) {
            case 0:
                return shapes.h;
            case 1:
                return shapes.e;
            case 2:
                return shapes.g;
            case 3:
                return toTopLevel(shapes.e);
            case 4:
                return shapes.a;
            case 5:
                return toTopLevel(shapes.a);
            case 6:
                return RoundedCornerShapes.a;
            case 7:
                return shapes.d;
            case 8: {
                bl0 corner = w33.i;
                return yv2.b(shapes.d, corner, null, null, corner, 6);
            }
            case 9:
                return shapes.f;
            case 10: {
                bl0 corner = w33.i;
                return yv2.b(shapes.d, null, corner, corner, null, 9);
            }
            case 11:
                return toTopLevel(shapes.d);
            case 12:
                return shapes.c;
            case 13:
                return nu3.g0;
            case 14:
                return shapes.b;
            default:
                // oh.k() runs for any ordinal above 14 before null is returned.
                oh.k();
                return null;
        }
    }

    /**
     * Copies shape with the third and fourth corner arguments set to w33.i and the first two left
     * null.
     */
    public static yv2 toTopLevel(yv2 shape) {
        bl0 corner = w33.i;
        return yv2.b(shape, null, null, corner, corner, 3);
    }
}
