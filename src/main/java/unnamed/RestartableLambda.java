/*
 * Wraps a composable body held in data as a restartable group and adapts it to many arities. Each
 * invoke overload unboxes the flags and calls the matching runWith method. That method opens a
 * restart group under key, records the current scope, adds the self-changed bits, checks and
 * invokes the body, and closes the group. When the composer returns a restart scope, it installs a
 * block that reruns this lambda with the same arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class RestartableLambda implements TwoArgFunction, ComposableBlock, QuadFunction, FiveArgFunction, SixArgFunction,
        ComposableInvoker, SevenArgFunction, ComposableCallable, RestartableFunction, RestartableCallable, GroupedFunction,
        GroupedCallable, ScopedFunction, ScopedCallable, SlottedFunction, SlottedCallable, TrackedFunction, TrackedCallable,
        WideArityFunction {
    /**
     * Extra live scopes with distinct anchors seen by trackScope; created lazily, so it stays null
     * while lastScope alone is enough.
     */
    public ArrayList invalidations;
    /**
     * The wrapped body; it is not final and is read afresh on every run, so replacing it changes
     * what later runs invoke.
     */
    public Object data;
    /**
     * Group key passed to startRestartGroup on every run.
     */
    public final int key;
    /**
     * Primary recorded scope; a second live scope with a different anchor goes into invalidations
     * instead of replacing it.
     */
    public ScopeUpdate lastScope;
    /**
     * When false, trackScope does nothing, so no scopes are kept and no flags are set on them.
     */
    public final boolean storeApplyInstances;

    public RestartableLambda(int i, boolean z, Object obj) {
        this.key = i;
        this.storeApplyInstances = z;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        return runWithOneArg(arg, (ComposerHandle) composer, ((Number) changed).intValue());
    }

    public final Object runWithNoArgs(int changed, ComposerHandle composer) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        // Adds the self-changed bits for slot 0: bitsForSlot(2, 0) when the composer reports this
        // lambda as changed, otherwise bitsForSlot(1, 0), ORed with the caller's flags.
        int updated = changed | (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 0) : CollectionUtil.bitsForSlot(1, 0));
        Object block = this.data;
        // Passes the expected arity 2, meaning composer plus flags, to checkFunctionArity before
        // the unchecked cast.
        IsDarkKt.checkFunctionArity(2, block);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block references this lambda's two-argument invoke, so a recomposition
            // re-enters runWithNoArgs and recomputes the self-changed bits.
            restartScope.block = new ComposableFunctionReference(2, this, RestartableLambda.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return result;
    }

    public final Object runWithThreeArgs(ContentScope contentScope, ContentState contentState, Action action, ComposerHandle composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int updated = (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 3) : CollectionUtil.bitsForSlot(1, 3)) | changed;
        Object block = this.data;
        IsDarkKt.checkFunctionArity(5, block);
        Object result = ((FiveArgFunction) block).invoke(contentScope, contentState, action, composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the incoming changed value rather than updated, so the bits added above are
            // not stored in the restart block.
            restartScope.block = new ThreeArgRestart(this, contentScope, contentState, action, changed);
        }
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        return runWithNoArgs(((Number) changed).intValue(), handle);
    }

    public final Object runWithOneArg(Object arg, ComposerHandle composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        // Same pattern for one argument: slot 1 for the self-changed bits and an expected arity of
        // 3.
        int updated = (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 1) : CollectionUtil.bitsForSlot(1, 1)) | changed;
        Object block = this.data;
        IsDarkKt.checkFunctionArity(3, block);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(arg, composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OneArgRestart(this, arg, changed);
        }
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        int changedValue = ((Number) changed).intValue();
        return runWithThreeArgs((ContentScope) first, (ContentState) second, (Action) third, handle, changedValue);
    }

    public final Object runWithTwoArgs(Object first, Object second, ComposerHandle composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int updated = (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 2) : CollectionUtil.bitsForSlot(1, 2)) | changed;
        Object block = this.data;
        IsDarkKt.checkFunctionArity(4, block);
        Object result = ((QuadFunction) block).invoke(first, second, composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TwoArgRestart(this, first, second, changed, (byte) 5);
        }
        return result;
    }

    public final Object runWithFourArgs(Object first, Object second, Object third, Object fourth, ComposerHandle composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        // Four arguments use slot 4 and arity 6, the extra two being the composer and the flags.
        int updated = (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 4) : CollectionUtil.bitsForSlot(1, 4)) | changed;
        Object block = this.data;
        IsDarkKt.checkFunctionArity(6, block);
        Object result = ((SixArgFunction) block).invoke(first, second, third, fourth, composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FourArgRestart(this, first, second, third, fourth, changed);
        }
        return result;
    }

    public final Object runWithFiveArgs(String name, Boolean flag, ContentStyle style, Object first, Object second, ComposerHandle composer, int changed) {
        composer.startRestartGroup(this.key);
        trackScope(composer);
        int updated = changed | (composer.changed(this) ? CollectionUtil.bitsForSlot(2, 5) : CollectionUtil.bitsForSlot(1, 5));
        Object block = this.data;
        IsDarkKt.checkFunctionArity(7, block);
        Object result = ((SevenArgFunction) block).invoke(name, flag, style, first, second, composer, updated);
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FiveArgRestart(this, name, flag, style, first, second, changed);
        }
        return result;
    }

    // Remembers the current restart scope; further live scopes with another anchor are kept in invalidations
    public final void trackScope(ComposerHandle composer) {
        ScopeUpdate current;
        // Sets the lowest flag bit on the current scope whether or not it ends up stored.
        if (this.storeApplyInstances && (current = composer.currentScope()) != null) {
            current.flags |= 1;
            ScopeUpdate scopeUpdate = this.lastScope;
            // lastScope is replaced when it is empty, invalid, identical or shares the anchor;
            // only a live scope with a different anchor sends the new scope to the list.
            if (scopeUpdate == null || !scopeUpdate.isValid() || scopeUpdate == current || ObjectsUtil.areEqual(scopeUpdate.anchor, current.anchor)) {
                this.lastScope = current;
                return;
            }
            ArrayList arrayList = this.invalidations;
            if (arrayList == null) {
                ArrayList arrayList2 = new ArrayList();
                this.invalidations = arrayList2;
                arrayList2.add(current);
                return;
            }
            int size = arrayList.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    arrayList.add(current);
                    return;
                }
                ScopeUpdate existing = (ScopeUpdate) arrayList.get(i);
                // Overwrites the first slot whose entry is null, invalid, the same scope or shares
                // the anchor, and appends only when no slot qualifies. For example, with a live A
                // and then an invalid entry, a new scope B takes index 1.
                if (existing == null || !existing.isValid() || existing == current || ObjectsUtil.areEqual(existing.anchor, current.anchor)) {
                    arrayList.set(i, current);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public final Object invoke(String name, Boolean flag, ContentStyle style, Object first, Object second, ComposerHandle composer, Integer changed) {
        // Unboxes the Integer flags, so a null changed throws NullPointerException.
        return runWithFiveArgs(name, flag, style, first, second, composer, changed.intValue());
    }

    @Override
    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        return runWithTwoArgs(first, second, (ComposerHandle) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Serializable changed) {
        return runWithFourArgs(first, second, third, fourth, (ComposerHandle) composer, ((Number) changed).intValue());
    }
}
