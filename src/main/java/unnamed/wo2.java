package unnamed;

/**
 * The restart scope as the j21 files name it ({@code j21.u()}): they store the restart block in
 * {@link #d}.
 */
public class wo2 extends RestartScope {
    public Function2 d;

    public wo2(Recomposer recomposer, CompositionGroup group) {
        super(recomposer, group);
    }

    @Override
    public Function2 restartBlock() {
        return this.d != null ? this.d : super.restartBlock();
    }
}
