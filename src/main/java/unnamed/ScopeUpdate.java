package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A restart scope: what {@code endRestartGroup} hands back to a composable so that it can store the
 * block that calls it again ({@link #block}). The scope belongs to one restart group of a
 * {@link Recomposer}; the states read while its composable ran are kept here, and a write to any of
 * them invalidates the scope, which makes the recomposer run the block again on the main looper.
 * {@link RestartScope}, {@link wo2} and {@link RecomposeScopeImpl} are the names other files use for it.
 */
public class ScopeUpdate {
    /** Flag bit set by composable lambdas that track the scope (the scope is "used"). */
    public static final int USED = 1;

    /** The block that recomposes this scope: called with the composer and the changed flags. */
    public Function2 block;
    public int flags;
    /** Identifies the group of the scope; two scopes of one group have equal anchors. */
    public Object anchor;

    public final Recomposer recomposer;
    public CompositionGroup group;
    /** Set by a write to a state this scope read; cleared when the scope has run again. */
    public boolean invalid;
    /** Set when the composable skipped its body in the current pass, so its old reads still hold. */
    boolean skipped;
    /** States read in the last completed run. */
    Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    /** States read in the run in progress. */
    Set<Object> newReads;

    public ScopeUpdate(Recomposer recomposer, CompositionGroup group) {
        this.recomposer = recomposer;
        this.group = group;
        this.anchor = group;
    }

    /** The block to run on recomposition, under whichever name the composable stored it. */
    public Function2 restartBlock() {
        return this.block;
    }

    /** True while the scope's group is still part of its composition. */
    public final boolean isValid() {
        return this.group != null && !this.group.removed;
    }

    /** Asks for this scope to be composed again, as a state write does. */
    public final void invalidate() {
        if (isValid()) {
            this.recomposer.invalidate((RecomposeScopeImpl) this);
        }
    }

    @Override
    public String toString() {
        return "RestartScope(" + this.group + (this.invalid ? ", invalid" : "") + ")";
    }
}
