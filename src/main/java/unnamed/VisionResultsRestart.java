/*
 * Captures the arguments of one VisionScreenKt.VisionResults call (the scan flag, the screen
 * state, the blocks and picked set, the summary, the two height limits and the callbacks) so that
 * it can be recomposed with them. invoke passes them back in their original order, with the
 * composer taken from its first argument.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The restart block of VisionScreenKt.VisionResults: composes it again with the same arguments
 * (kind 0 is stored while scanning, 1 after drawing; both restart the same way).
 */
public final class VisionResultsRestart implements Function2 {
    private final boolean scanning;
    private final VisionState state;
    private final List blocks;
    private final Set selected;
    private final PhotoSummary summary;
    private final al0 textMaxHeight;
    private final al0 chipsMaxHeight;
    private final UnaryFunction onToggleBlock;
    private final r11 onSeamChange;
    private final NullaryFunction onRetry;
    private final NullaryFunction onRepick;
    private final NullaryFunction onSignIn;
    /**
     * VisionResults takes a single changed-flag word, so unlike the other restart blocks there is
     * no second one here.
     */
    private final int changed;
    public final byte kind;

    public VisionResultsRestart(boolean scanning, VisionState state, List blocks, Set selected, PhotoSummary summary, al0 textMaxHeight,
            al0 chipsMaxHeight, UnaryFunction onToggleBlock, r11 onSeamChange, NullaryFunction onRetry, NullaryFunction onRepick, NullaryFunction onSignIn, int changed, byte kind) {
        this.scanning = scanning;
        this.state = state;
        this.blocks = blocks;
        this.selected = selected;
        this.summary = summary;
        this.textMaxHeight = textMaxHeight;
        this.chipsMaxHeight = chipsMaxHeight;
        this.onToggleBlock = onToggleBlock;
        this.onSeamChange = onSeamChange;
        this.onRetry = onRetry;
        this.onRepick = onRepick;
        this.onSignIn = onSignIn;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 turns on bit 0, which this program's composables pass first to shouldExecute
        // (as VisionBody does), so VisionResults composes its body again rather than skipping to
        // the group end.
        VisionScreenKt.VisionResults(this.scanning, this.state, this.blocks, this.selected, this.summary, this.textMaxHeight,
                this.chipsMaxHeight, this.onToggleBlock, this.onSeamChange, this.onRetry, this.onRepick, this.onSignIn, (j21) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
