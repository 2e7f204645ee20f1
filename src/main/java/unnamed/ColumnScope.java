package unnamed;

/** The scope a column's content lambda receives; ImageTransformHelper.INSTANCE is the one the columns hand on. */
public interface ColumnScope extends ColumnContentScope, PackItemScope, AnimatedScope {
}
