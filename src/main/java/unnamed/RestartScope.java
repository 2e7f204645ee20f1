package unnamed;

/**
 * The restart scope as the UiComposer files name it: they store the restart block in
 * {@link #updateBlock} or {@link #block}.
 */
public class RestartScope extends ScopeUpdate {
    public Function2 updateBlock;

    public RestartScope(Recomposer recomposer, CompositionGroup group) {
        super(recomposer, group);
    }

    /** Stores the restart block (the add-word root's name for setting {@link #updateBlock}). */
    public void updateBlock(Function2 block) {
        this.updateBlock = block;
    }

    @Override
    public Function2 restartBlock() {
        return this.updateBlock != null ? this.updateBlock : super.restartBlock();
    }
}
