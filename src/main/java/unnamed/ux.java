/*
 * Re-enters VisionScreenKt.VisionStatusCard with the String and List kept at construction when
 * invoked; kind 1 is the only kind handled.
 */
package unnamed;

import java.util.List;

/** Restart blocks by kind; kind 1 composes VisionScreenKt.VisionStatusCard again with the same arguments. */
public final class ux implements Function2 {
    private final Object first;
    private final Object second;
    private final int changed;
    public final byte kind;

    public ux(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any other kind throws IllegalStateException, naming the kind.
        if (this.kind != 1) {
            throw new IllegalStateException("ux has no kind " + this.kind);
        }
        // The saved changed flags get their low bit set before Composer.updateChangedFlags, and
        // the composer argument must be a j21 or the cast fails.
        VisionScreenKt.VisionStatusCard((String) this.first, (List) this.second, (j21) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
