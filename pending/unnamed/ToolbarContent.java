/*
 * Stores the arguments of one ng3.a call and replays them with a composer when f is invoked,
 * returning the unit value y34.a.
 */
package unnamed;

public final class ToolbarContent implements r11 {
    public final boolean enabled;
    public final UnaryFunction onClick;
    public final nw1 interactionSource;
    public final boolean selected;
    public final lg3 colors;
    public final short changedBits;

    public ToolbarContent(boolean enabled, UnaryFunction onClick, nw1 interactionSource, boolean selected, lg3 colors, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.colors = colors;
        // Only the low 16 bits of changed are kept; the & 0xFFFF in f reads them back as an
        // unsigned value.
        this.changedBits = (short) changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j21 composer = (j21) obj;
        // Bit 1 is forced on before the bits pass through h54.U, so the replayed call gets
        // adjusted change flags rather than the stored ones.
        int changed = h54.U((this.changedBits & 0xFFFF) | 1);
        ng3.a(this.enabled, this.onClick, this.interactionSource, this.selected, this.colors, composer, changed);
        return y34.a;
    }
}
