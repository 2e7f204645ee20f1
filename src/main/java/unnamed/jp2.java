package unnamed;

/** A rectangle of floats as the j21 files hold it (Compose's Rect): a left, b top, c right, d bottom; e is the zero rectangle. It is a Bounds. */
public final class jp2 extends Bounds {
    public static final jp2 e = new jp2(0.0F, 0.0F, 0.0F, 0.0F);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public jp2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
