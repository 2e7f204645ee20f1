/*
 * Captures every argument of one ComputeSpecUi.render call so it can be replayed later: invoke
 * casts its first argument to a Composer and passes all captured values to render with it. The two
 * trailing ints are stored twice, truncated into mode and style and in full as changedFlags and
 * defaultFlags, and only the full values reach render.
 */
package unnamed;

public final class ComputeSpec implements Function2 {
    public final ComposableLambdaBase colorKey;
    public final boolean flag;
    public final float scale;
    public final BorderValue borderKey;
    public final Upload middleKey;
    public final Action leftKey;
    public final Modifier2 rightKey;
    public final TargetHolder offsetKey;
    public final byte mode;
    public final long timeoutMillis;
    public final short style;
    private final int changedFlags;
    private final int defaultFlags;

    public ComputeSpec(boolean flag, Action action, Modifier2 modifier2, Upload upload, BorderValue borderValue, TargetHolder targetHolder, long j, float f, ComposableLambdaBase composableLambda, int i, int i2) {
        this.flag = flag;
        this.leftKey = action;
        this.rightKey = modifier2;
        this.middleKey = upload;
        this.borderKey = borderValue;
        this.offsetKey = targetHolder;
        this.timeoutMillis = j;
        this.scale = f;
        this.colorKey = composableLambda;
        this.mode = (byte) i;
        this.style = (short) i2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before FlagsUtil.updateChangedFlags runs, so changedFlags 6 becomes 7 while
        // 7 stays 7; the second invoke argument is never read.
        int i = FlagsUtil.updateChangedFlags(this.changedFlags | 1);
        ComputeSpecUi.render(this.flag, this.leftKey, this.rightKey, this.middleKey, this.borderKey, this.offsetKey, this.timeoutMillis, this.scale, this.colorKey, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
