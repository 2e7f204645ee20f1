/*
 * Holds the five arguments of one VisionScreenKt.BlockChip call so that the call can be made
 * again; invoke replays them with the composer it is handed and returns Unit.
 */
package unnamed;

/** The restart block of VisionScreenKt.BlockChip: composes it again with the same arguments. */
public final class BlockChipRestart implements Function2 {
    private final String text;
    private final boolean selected;
    private final NullaryFunction onClick;
    private final String tag;
    private final int changed;

    public BlockChipRestart(String text, boolean selected, NullaryFunction onClick, String tag, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored values go in BlockChip's own parameter order, which differs from the
        // constructor's, and the stored flags get their lowest bit set before updateChangedFlags.
        VisionScreenKt.BlockChip(Composer.updateChangedFlags(this.changed | 1), this.onClick, (j21) composer, this.text, this.tag,
                this.selected);
        return Unit.INSTANCE;
    }
}
