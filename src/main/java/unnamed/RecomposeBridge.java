/*
 * Stores the arguments of one dt.v call and replays it when f is called. f passes its first
 * argument cast to j21, and h54.U of $changed with the lowest bit forced on. It returns y34.a.
 */
package unnamed;

public final class RecomposeBridge implements r11 {
    public final int $key;

    public RecomposeBridge(int i, String str, nw1 modifier2, float f, long j, int i2, int i3) {
        this.$key = i;
        this.$content = str;
        this.$modifier = modifier2;
        this.$contentScale = f;
        this.$colorFilter = j;
        this.$changed = i2;
        // The last int is narrowed to a byte, so only its low 8 bits survive: 200 is stored as
        // -56.
        this.$changedFlags = (byte) i3;
    }

    public final String $content;
    public final long $colorFilter;
    public final float $contentScale;
    public final int $changed;
    public final byte $changedFlags;
    public final nw1 $modifier;

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        y34 unit = y34.a;
        final int iUpdateChangedFlags = h54.U(this.$changed | 1);
        dt.v(this.$key, this.$content, this.$modifier, this.$contentScale, this.$colorFilter, (j21) obj, iUpdateChangedFlags, this.$changedFlags);
        return unit;
    }
}
