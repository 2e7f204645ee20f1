/*
 * Implements oi0 with both b() and o() returning a fixed 1.0f; neither reads id.
 */
package unnamed;

public final class ConstantScale implements oi0 {
    public final byte id;

    public ConstantScale(byte id) {
        this.id = id;
    }

    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float o() {
        return 1.0f;
    }
}
