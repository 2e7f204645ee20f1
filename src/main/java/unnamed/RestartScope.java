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

    @Override
    public Function2 restartBlock() {
        return this.updateBlock != null ? this.updateBlock : super.restartBlock();
    }
}
