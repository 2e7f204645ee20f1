/*
 * Captures the arguments of one drawBytes call and replays them. invoke casts its first argument
 * to Composer and passes the stored bytes, flag and ratio to drawBytes, together with width having
 * bit 0 set through updateChangedFlags, and alpha. The width and alpha are narrowed to short and
 * byte in the constructor.
 */
package unnamed;

public final class BytePaintParams implements Function2 {

    public final byte[] data;
    public final boolean enabled;
    public final float ratio;
    public final short width;
    public final byte alpha;

    public BytePaintParams(byte[] bArr, boolean z, float f, int i, int i2) {
        this.data = bArr;
        this.enabled = z;
        this.ratio = f;
        this.width = (short) i;
        this.alpha = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FlowCollector2.drawBytes(this.data, this.enabled, this.ratio, composer, FlagsUtil.updateChangedFlags(this.width | 1), this.alpha);
        return Unit.a;
    }
}
