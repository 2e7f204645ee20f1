/*
 * Lets the composer run SeamedText again with the values captured at its last composition, for
 * kind 8 only.
 */
package unnamed;

/** Restart blocks by kind; kind 8 composes VisionScreenKt.SeamedText again with the same arguments. */
public final class SeamedTextRestart implements Function2 {
    public final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;

    public SeamedTextRestart(byte kind, int changed, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any other kind fails, because this class holds arguments only for SeamedText.
        if (this.kind != 8) {
            throw new IllegalStateException("SeamedTextRestart has no kind " + this.kind);
        }
        // The composer passed to invoke is used and its second argument is ignored; the saved
        // changed flags get their lowest bit set before SeamedText sees them.
        VisionScreenKt.SeamedText((PhotoSummary) this.first, (al0) this.second, (ScrollOffsetState) this.third, (r11) this.fourth, (j21) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
