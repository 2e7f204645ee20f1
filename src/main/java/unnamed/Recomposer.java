package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * One composition: the group tree of a root composable, the applier its nodes go through, and the
 * record of which restart scopes read which states. {@link #setContent} composes the content; a
 * write to a state that a scope read invalidates that scope, and the invalid scopes are composed
 * again, outermost first, in one pass posted to the main looper. After each pass the remembered
 * values that left are forgotten, those that arrived are remembered, and the listeners (the host
 * View) are told that the nodes changed.
 */
public final class Recomposer {
    /** The compositions alive in the process, told of every state write. */
    private static final CopyOnWriteArrayList<Recomposer> LIVE = new CopyOnWriteArrayList<>();
    /** The composer composing on this thread, whose current scope records the states read. */
    private static final ThreadLocal<Composer> COMPOSING = new ThreadLocal<>();
    /** The states read on this thread by a block run through {@link #observeReads}. */
    private static final ThreadLocal<Set<Object>> READS = new ThreadLocal<>();
    /** Told of each state written, with the state (snapshot flows wait on these). */
    private static final CopyOnWriteArrayList<java.util.function.Consumer<Object>> STATE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final NodeApplier applier;
    public final Object rootNode;
    /** The locals the host gives to the whole content. */
    public final LocalsMap parentLocals;
    public final j21 composer;
    private final CompositionGroup root;
    private Object content;
    private boolean disposed;

    private final IdentityHashMap<Object, Set<RecomposeScopeImpl>> observers = new IdentityHashMap<>();
    private final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private boolean scheduled;
    private final ArrayList<RememberListener> toRemember = new ArrayList<>();
    private final ArrayList<RememberListener> toForget = new ArrayList<>();
    private final ArrayList<kotlin.jvm.functions.Function0<?>> sideEffects = new ArrayList<>();
    private final CopyOnWriteArrayList<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /** The context effects of this composition launch in: the main thread, under one job. */
    public final CoroutineContext effectContext;
    private final Job effectJob;

    public Recomposer(NodeApplier applier, Object rootNode, LocalsMap parentLocals) {
        this.applier = applier;
        this.rootNode = rootNode;
        this.parentLocals = parentLocals != null ? parentLocals : LocalsMap.EMPTY;
        this.root = new CompositionGroup(0, null, true);
        this.root.node = rootNode;
        this.composer = new j21(this, applier);
        CoroutineDispatcher main = ExecutorsKt.from(MAIN::post);
        this.effectJob = SupervisorKt.SupervisorJob(null);
        this.effectContext = main.plus(this.effectJob);
        LIVE.add(this);
    }

    /** Composes {@code content} (a composable of the composer and its changed flags) as the root. */
    public void setContent(Object content) {
        this.content = content;
        composeRoot();
    }

    /** Tells {@code listener} after every pass that changed the composition. */
    public void addChangeListener(Runnable listener) {
        this.changeListeners.add(listener);
    }

    /** True while invalid scopes wait for their pass. */
    public synchronized boolean hasPendingWork() {
        return !this.invalid.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private void composeRoot() {
        Composer composer = this.composer;
        Composer outer = COMPOSING.get();
        COMPOSING.set(composer);
        try {
            composer.beginRoot(this.root, this.root.children.isEmpty());
            if (this.content != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.content).invoke(composer, 0);
            }
            composer.endRoot();
        } finally {
            COMPOSING.set(outer);
        }
        finishPass();
        synchronized (this) {
            // Scopes that skipped in this pass while invalid still wait for their own run.
            if (!this.invalid.isEmpty()) {
                schedule();
            }
        }
    }

    /** Composes again, outermost first, every scope invalidated since the last pass. */
    public void recompose() {
        if (this.disposed) {
            return;
        }
        boolean changed = false;
        // A pass may invalidate further scopes; a bounded number of rounds keeps a state that
        // is written on every composition from looping here forever.
        for (int round = 0; round < 32; round++) {
            RecomposeScopeImpl next = nextInvalid();
            if (next == null) {
                break;
            }
            recomposeScope(next);
            changed = true;
        }
        if (changed) {
            finishPass();
        }
        synchronized (this) {
            if (!this.invalid.isEmpty()) {
                schedule();
            }
        }
    }

    private synchronized RecomposeScopeImpl nextInvalid() {
        RecomposeScopeImpl best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (RecomposeScopeImpl scope : new ArrayList<>(this.invalid)) {
            if (!scope.isValid() || !scope.invalid) {
                this.invalid.remove(scope);
                continue;
            }
            int depth = scope.group.depth();
            if (depth < bestDepth) {
                best = scope;
                bestDepth = depth;
            }
        }
        return best;
    }

    private void recomposeScope(RecomposeScopeImpl scope) {
        Function2 block = scope.restartBlock();
        CompositionGroup group = scope.group;
        if (block == null) {
            // A scope without a restart block is composed by composing the scope around it.
            synchronized (this) {
                this.invalid.remove(scope);
                scope.invalid = false;
            }
            RecomposeScopeImpl outer = enclosingScope(group);
            if (outer != null) {
                invalidate(outer);
            } else {
                composeRoot();
            }
            return;
        }
        ArrayList<CompositionGroup> path = new ArrayList<>();
        for (CompositionGroup current = group; current != null; current = current.parent) {
            path.add(current);
        }
        Collections.reverse(path);
        Composer composer = this.composer;
        Composer outer = COMPOSING.get();
        COMPOSING.set(composer);
        try {
            composer.beginPath(path);
            block.invoke(composer, 1);
            composer.endPath(path);
        } finally {
            COMPOSING.set(outer);
        }
        synchronized (this) {
            if (scope.invalid && scope.isValid()) {
                // The block did not reach the scope's group: compose the scope around it.
                this.invalid.remove(scope);
                scope.invalid = false;
                RecomposeScopeImpl around = enclosingScope(group);
                if (around != null) {
                    invalidate(around);
                }
            }
        }
    }

    private static RecomposeScopeImpl enclosingScope(CompositionGroup group) {
        for (CompositionGroup current = group.parent; current != null; current = current.parent) {
            if (current.scope != null) {
                return current.scope;
            }
        }
        return null;
    }

    private void finishPass() {
        ArrayList<RememberListener> forget;
        ArrayList<RememberListener> remember;
        ArrayList<kotlin.jvm.functions.Function0<?>> effects;
        synchronized (this) {
            forget = new ArrayList<>(this.toForget);
            remember = new ArrayList<>(this.toRemember);
            effects = new ArrayList<>(this.sideEffects);
            this.toForget.clear();
            this.toRemember.clear();
            this.sideEffects.clear();
        }
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberListener listener : remember) {
            listener.onRemembered();
        }
        for (kotlin.jvm.functions.Function0<?> effect : effects) {
            effect.invoke();
        }
        for (Runnable listener : this.changeListeners) {
            listener.run();
        }
    }

    private synchronized void schedule() {
        if (this.scheduled || this.disposed) {
            return;
        }
        this.scheduled = true;
        MAIN.post(() -> {
            synchronized (this) {
                this.scheduled = false;
            }
            recompose();
        });
    }

    /** Marks the scope for the next pass. */
    synchronized void invalidate(RecomposeScopeImpl scope) {
        if (this.disposed) {
            return;
        }
        scope.invalid = true;
        this.invalid.add(scope);
        schedule();
    }

    /** The restart group of {@code scope} ended: the states its run read now decide its next run. */
    synchronized void recorded(RecomposeScopeImpl scope) {
        Set<Object> reads = scope.newReads;
        scope.newReads = null;
        if (!scope.skipped) {
            for (Object state : scope.reads) {
                if (reads == null || !reads.contains(state)) {
                    Set<RecomposeScopeImpl> scopes = this.observers.get(state);
                    if (scopes != null) {
                        scopes.remove(scope);
                        if (scopes.isEmpty()) {
                            this.observers.remove(state);
                        }
                    }
                }
            }
            scope.reads = reads != null ? reads : Collections.newSetFromMap(new IdentityHashMap<>());
        } else if (reads != null) {
            scope.reads.addAll(reads);
        }
        if (reads != null) {
            for (Object state : reads) {
                this.observers.computeIfAbsent(state, key -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
            }
        }
        scope.invalid = false;
        this.invalid.remove(scope);
    }

    /** The scope's group left the composition. */
    synchronized void release(RecomposeScopeImpl scope) {
        for (Object state : scope.reads) {
            Set<RecomposeScopeImpl> scopes = this.observers.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    this.observers.remove(state);
                }
            }
        }
        scope.reads.clear();
        scope.invalid = false;
        this.invalid.remove(scope);
    }

    /** Runs {@code effect} after the pass in progress. */
    synchronized void sideEffect(kotlin.jvm.functions.Function0<?> effect) {
        this.sideEffects.add(effect);
    }

    synchronized void remembered(RememberListener listener) {
        this.toRemember.add(listener);
    }

    synchronized void forgotten(RememberListener listener) {
        if (!this.toRemember.remove(listener)) {
            this.toForget.add(listener);
        }
    }

    /** Ends the composition: its nodes are removed and what it remembered is forgotten. */
    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.content = null;
        composeRoot();
        this.disposed = true;
        LIVE.remove(this);
        JobKt.cancel(this.effectContext, null);
    }

    /** Records a read of {@code state} for the scope composing on this thread, if any. */
    static void readObserved(Object state) {
        Snapshot2 snapshot = Snapshot2.THREAD.get();
        if (snapshot != null && !snapshot.readObserved(state)) {
            return;
        }
        Set<Object> reads = READS.get();
        if (reads != null) {
            reads.add(state);
        }
        Composer composer = COMPOSING.get();
        if (composer == null) {
            return;
        }
        RecomposeScopeImpl scope = composer.currentScope();
        if (scope != null) {
            if (scope.newReads == null) {
                scope.newReads = Collections.newSetFromMap(new IdentityHashMap<>());
            }
            scope.newReads.add(state);
        }
    }

    /** Invalidates, in every composition, the scopes that read {@code state}. */
    static void stateWritten(Object state) {
        Snapshot2 snapshot = Snapshot2.THREAD.get();
        if (snapshot != null) {
            snapshot.writeObserved(state);
        }
        for (Recomposer recomposer : LIVE) {
            recomposer.invalidateReaders(state);
        }
        for (java.util.function.Consumer<Object> listener : STATE_LISTENERS) {
            listener.accept(state);
        }
    }

    /**
     * Runs {@code block} (a function of no arguments) and puts the states it read into
     * {@code reads}; returns what the block returned.
     */
    public static Object observeReads(kotlin.jvm.functions.Function0<?> block, Set<Object> reads) {
        Set<Object> outer = READS.get();
        READS.set(reads);
        try {
            return block.invoke();
        } finally {
            READS.set(outer);
            if (outer != null) {
                outer.addAll(reads);
            }
        }
    }

    /** Tells {@code listener} of every state written, from the writing thread. */
    public static void addStateListener(java.util.function.Consumer<Object> listener) {
        STATE_LISTENERS.add(listener);
    }

    public static void removeStateListener(java.util.function.Consumer<Object> listener) {
        STATE_LISTENERS.remove(listener);
    }

    private synchronized void invalidateReaders(Object state) {
        Set<RecomposeScopeImpl> scopes = this.observers.get(state);
        if (scopes != null) {
            for (RecomposeScopeImpl scope : new ArrayList<>(scopes)) {
                invalidate(scope);
            }
        }
    }

    /** The composer composing on the calling thread, or null. */
    public static Composer composing() {
        return COMPOSING.get();
    }

    /** The restart scopes of the composition, for inspection: root first. */
    List<RecomposeScopeImpl> scopes() {
        ArrayList<RecomposeScopeImpl> result = new ArrayList<>();
        collect(this.root, result);
        return result;
    }

    private static void collect(CompositionGroup group, ArrayList<RecomposeScopeImpl> result) {
        if (group.scope != null) {
            result.add(group.scope);
        }
        for (CompositionGroup child : group.children) {
            collect(child, result);
        }
    }
}
