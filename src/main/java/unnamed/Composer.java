package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer: what every composable function is handed to record what it emits. It walks the
 * group tree of its {@link Recomposer}: each composable opens groups under the keys the compiler
 * gave its call sites, remembers values in the slots of those groups, asks whether its parameters
 * {@code changed} since the last pass, skips its body when nothing changed, emits nodes through the
 * applier, and reads composition locals. On a first pass (or under a key that is new) the groups are
 * inserted; on later passes the groups found under matching keys are reused, groups under keys met
 * further on are moved forward, and groups no longer met are removed with their nodes, their
 * remembered observers being forgotten.
 *
 * <p>The program calls the composer under several names ({@link UiComposer}, {@link ComposeContext},
 * {@link GroupComposer}, {@link ComposerImpl}, {@link ComposerXImpl}, {@link ComposerHandle},
 * {@link ComposeScope}, {@link ProtoWriter}, {@link RowBuilder}, {@link p71}, {@link j21}) and calls its methods under several names too
 * ({@code startReplaceGroup}, {@code startReplaceableGroup}, {@code d0}, ...). Those names are
 * subclasses of this class and alias methods here, so that one composer serves every file; the
 * object handed around is always a {@link j21}, the last of the subclasses.
 *
 * <p>Node changes are made on the applier as the composition runs, on the main thread: a node is
 * inserted top-down when it is created, its setters run on it, its children follow, and it is
 * inserted bottom-up when its group ends.
 */
public class Composer {
    /** The empty-slot marker (ComposerConstants.EMPTY) under the name the picked-mark rows read it by. */
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    /** Key of the group a node is emitted in. */
    public static final int NODE_KEY = 125;
    /** Key of the group that {@link #startDefaults} opens. */
    public static final int DEFAULTS_KEY = -127;

    /** Bit 0 of the three bits each parameter has in a composable's changed flags. */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /**
     * The changed flags a restart block passes when it calls its composable again: a parameter that
     * was "different" (or "same") in the last run is "same" now, "static" stays static, and the
     * other bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return flags & CHANGED_MASK | (lowBits | highBits >> 1) | lowBits << 1 & highBits;
    }

    // ---- fields the composables read directly, kept equal under each of their names ----

    /** True while the current group is being inserted (first composition of this call site). */
    public boolean inserting;
    /** {@link #inserting} as the j21 and p71 files name it. */
    public boolean S;
    /** A hash of the keys of the groups from the root to here, used for saved state and nodes. */
    public long compoundKeyHash;
    /** {@link #compoundKeyHash} under the other names the files read. */
    public long T;
    public long compoundKey;
    public long compoundHash;
    public long keyHash;
    public long compositeKeyHash;
    public long compositionKey;

    // ---- fields the composition-local provider code reads and writes ----

    /** True while the values provided by an enclosing provider changed, so nothing may skip. */
    public boolean providersInvalid;
    /** Outer values of {@link #providersInvalid}, kept while a provider's content runs. */
    public final IntValueStack providersInvalidStack = new IntValueStack();
    /** The locals a provider has just built, read by its content before its group is entered. */
    public LocalsMap providerCache;
    /** Set when a provider group was inserted in this pass. */
    public boolean writerHasProvider;
    /** Movable content is not reused in this runtime, so this stays false. */
    public boolean reusing;
    /** Nodes counted while skipping stored groups; kept for provider code that adds to it. */
    public int groupNodeCount;
    /** The provider code's view of the groups ahead of the composer. */
    public final SlotTableReader reader = new SlotTableReader(this);

    // ---- state of the walk ----

    public final Recomposer recomposer;
    final NodeApplier applier;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    /** Forces every composable to run its body (set while locals of a whole tree changed). */
    boolean forceRecompose;

    /** One open group: where the walk stands among its children and its slots. */
    static final class Frame {
        final CompositionGroup group;
        int child;
        int slot;
        /** Index of the slot the last read returned, or -1 when it returned the empty marker. */
        int lastRead = -1;
        final boolean inserting;
        final long keyHash;
        /** A frame entered only to recompose one child: its other children are left alone. */
        final boolean partial;
        /** Set by skipToGroupEnd: the rest of the group is kept as it is. */
        boolean skipped;
        /** For a node group: set once its node was created or taken up again. */
        boolean nodeReady;

        Frame(CompositionGroup group, boolean inserting, long keyHash, boolean partial) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.partial = partial;
        }
    }

    protected Composer(Recomposer recomposer, NodeApplier applier) {
        this.recomposer = recomposer;
        this.applier = applier;
    }

    // =============================================================================================
    // Walking the groups
    // =============================================================================================

    final Frame top() {
        return this.frames.get(this.frames.size() - 1);
    }

    final boolean isComposing() {
        return !this.frames.isEmpty();
    }

    /** Enters the root group for a full pass. */
    final void beginRoot(CompositionGroup root, boolean inserting) {
        this.frames.clear();
        this.scopes.clear();
        this.frames.add(new Frame(root, inserting, 0L, false));
        setInserting(inserting);
        setKeyHash(0L);
    }

    /** Leaves the root group of a full pass, removing what the pass did not meet. */
    final void endRoot() {
        Frame frame = this.frames.remove(this.frames.size() - 1);
        finishFrame(frame);
        this.frames.clear();
    }

    /**
     * Enters, without changing them, the groups from the root down to the parent of a scope's group,
     * so that running the scope's restart block meets its group at the right place.
     */
    final void beginPath(ArrayList<CompositionGroup> path) {
        this.frames.clear();
        this.scopes.clear();
        long hash = 0L;
        for (int i = 0; i < path.size() - 1; i++) {
            CompositionGroup group = path.get(i);
            if (i > 0) {
                hash = combine(hash, group);
            }
            Frame frame = new Frame(group, false, hash, true);
            frame.child = group.children.indexOf(path.get(i + 1));
            frame.slot = group.slots.size();
            this.frames.add(frame);
            if (group.isNode && i > 0) {
                this.applier.down(group.node);
            }
        }
        setInserting(false);
        setKeyHash(hash);
    }

    /** Leaves the groups entered by {@link #beginPath}. */
    final void endPath(ArrayList<CompositionGroup> path) {
        for (int i = path.size() - 2; i > 0; i--) {
            if (path.get(i).isNode) {
                this.applier.up();
            }
        }
        this.frames.clear();
    }

    private static long combine(long parentHash, CompositionGroup group) {
        Object objectKey = group.objectKey;
        int keyPart = objectKey != null ? objectKey.hashCode() : group.key;
        return Long.rotateLeft(parentHash, 3) ^ keyPart;
    }

    private void setInserting(boolean value) {
        this.inserting = value;
        this.S = value;
    }

    private void setKeyHash(long value) {
        this.compoundKeyHash = value;
        this.T = value;
        this.compoundKey = value;
        this.compoundHash = value;
        this.keyHash = value;
        this.compositeKeyHash = value;
        this.compositionKey = value;
    }

    /**
     * Opens a group. The group under the cursor is reused when its key matches; else a matching
     * group further on is moved here; else a new group is inserted and everything in it is new.
     */
    final CompositionGroup startGroupInternal(int key, Object objectKey, boolean isNode, Object aux) {
        Frame parent = top();
        CompositionGroup parentGroup = parent.group;
        CompositionGroup group = null;
        boolean inserting = parent.inserting;
        if (!inserting) {
            ArrayList<CompositionGroup> children = parentGroup.children;
            if (parent.child < children.size() && matches(children.get(parent.child), key, objectKey, isNode)) {
                group = children.get(parent.child);
            } else {
                for (int i = parent.child + 1; i < children.size(); i++) {
                    CompositionGroup candidate = children.get(i);
                    if (matches(candidate, key, objectKey, isNode)) {
                        group = candidate;
                        moveGroup(parentGroup, i, parent.child);
                        break;
                    }
                }
            }
            if (group == null) {
                inserting = true;
            }
        }
        if (group == null) {
            group = new CompositionGroup(key, objectKey, isNode);
            group.parent = parentGroup;
            parentGroup.children.add(parent.child, group);
        }
        if (aux != null || inserting) {
            group.aux = aux;
        }
        parent.child++;
        Frame frame = new Frame(group, inserting, combine(parent.keyHash, group), false);
        this.frames.add(frame);
        setInserting(inserting);
        setKeyHash(frame.keyHash);
        return group;
    }

    private static boolean matches(CompositionGroup group, int key, Object objectKey, boolean isNode) {
        return group.key == key && group.isNode == isNode && Objects.equals(group.objectKey, objectKey);
    }

    /** Moves the child at {@code from} to {@code to} (an earlier index), with its nodes. */
    private void moveGroup(CompositionGroup parent, int from, int to) {
        CompositionGroup moved = parent.children.get(from);
        int count = moved.nodeCount;
        if (count > 0) {
            int fromIndex = nodeIndexOf(moved);
            int toIndex = nodeIndexOf(parent.children.get(to));
            this.applier.move(fromIndex, toIndex, count);
        }
        parent.children.remove(from);
        parent.children.add(to, moved);
    }

    /** Closes the current group, removing the children and slots this pass did not reach. */
    final void endGroupInternal() {
        Frame frame = this.frames.remove(this.frames.size() - 1);
        finishFrame(frame);
        if (!this.frames.isEmpty()) {
            Frame parent = top();
            setInserting(parent.inserting);
            setKeyHash(parent.keyHash);
        }
    }

    private void finishFrame(Frame frame) {
        CompositionGroup group = frame.group;
        if (frame.partial) {
            return;
        }
        if (!frame.skipped) {
            ArrayList<CompositionGroup> children = group.children;
            while (children.size() > frame.child) {
                removeGroup(children.get(children.size() - 1));
            }
            ArrayList<Object> slots = group.slots;
            while (slots.size() > frame.slot) {
                forget(slots.remove(slots.size() - 1));
            }
        }
        if (group.isNode && frame.nodeReady && group.parent != null) {
            // The node's children are complete: it goes up a level and is inserted bottom-up.
            this.applier.up();
            if (frame.inserting) {
                this.applier.insertBottomUp(nodeIndexOf(group), group.node);
            }
        }
    }

    /** Removes a child group: its nodes leave the parent node and what it remembered is forgotten. */
    private void removeGroup(CompositionGroup group) {
        int count = group.nodeCount;
        if (count > 0) {
            this.applier.remove(nodeIndexOf(group), count);
            adjustNodeCount(group.parent, -count);
        }
        group.parent.children.remove(group);
        dispose(group);
    }

    private void dispose(CompositionGroup group) {
        group.removed = true;
        if (group.scope != null) {
            this.recomposer.release(group.scope);
        }
        ArrayList<CompositionGroup> children = group.children;
        for (int i = children.size() - 1; i >= 0; i--) {
            dispose(children.get(i));
        }
        ArrayList<Object> slots = group.slots;
        for (int i = slots.size() - 1; i >= 0; i--) {
            forget(slots.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberListener) {
            this.recomposer.forgotten((RememberListener) value);
        }
    }

    /** The index, among the children of the enclosing node, of the first node of this group. */
    final int nodeIndexOf(CompositionGroup group) {
        int index = 0;
        CompositionGroup current = group;
        while (true) {
            CompositionGroup parent = current.parent;
            if (parent == null) {
                return index;
            }
            for (CompositionGroup sibling : parent.children) {
                if (sibling == current) {
                    break;
                }
                index += sibling.nodeCount;
            }
            if (parent.isNode) {
                return index;
            }
            current = parent;
        }
    }

    /** Adds to the node counts from this group up to the enclosing node. */
    private static void adjustNodeCount(CompositionGroup group, int delta) {
        for (CompositionGroup current = group; current != null && !current.isNode; current = current.parent) {
            current.nodeCount += delta;
        }
    }

    // =============================================================================================
    // Groups, as the composables open and close them
    // =============================================================================================

    /** Opens a node group (the word-review hint's name for {@link #startReusableNode}). */
    public final void startRestartGroup() {
        startNode();
    }

    public final Composer startRestartGroup(int key) {
        CompositionGroup group = startGroupInternal(key, null, false, null);
        RecomposeScopeImpl scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScopeImpl(this.recomposer, group);
            group.scope = scope;
        }
        scope.group = group;
        scope.skipped = false;
        scope.newReads = null;
        this.scopes.add(scope);
        return this;
    }

    /**
     * Closes a restart group and hands back its scope, in which the composable stores the block
     * that composes it again. The states its body read now decide when that happens.
     */
    public final RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = this.scopes.remove(this.scopes.size() - 1);
        this.recomposer.recorded(scope);
        endGroupInternal();
        return scope;
    }

    /** The scope of the innermost restart group, or null outside any. */
    public final RecomposeScopeImpl currentScope() {
        return this.scopes.isEmpty() ? null : this.scopes.get(this.scopes.size() - 1);
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public final void startGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public final void openGroup(int key) {
        startGroupInternal(key, null, false, null);
    }

    public final void startGroup(int key, Object objectKey) {
        startGroupInternal(key, objectKey, false, null);
    }

    public final void startKeyedGroup(int key, Object objectKey) {
        startGroupInternal(key, objectKey, false, null);
    }

    public final void startMovableGroup(int key, Object objectKey) {
        startGroupInternal(key, objectKey, false, null);
    }

    /** Opens a group that carries data (a provider group carries its locals map). */
    public final void startGroupWithData(int key, int kind, Object objectKey, Object data) {
        startGroupInternal(key, objectKey, false, data);
    }

    /** Closes the current group; the argument (whether it is a node group) is known already. */
    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endGroup() {
        endGroupInternal();
    }

    public final void endReplaceGroup() {
        endGroupInternal();
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceableGroup() {
        endGroupInternal();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void closeGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endMovableGroup() {
        endGroupInternal();
    }

    /**
     * Closes the current node group; right after {@link #startNode}, before the node was made or
     * taken up, it takes up the group's node instead (the word-review hint calls useNode by this
     * name, and that is the only step that can come there).
     */
    public final void endNode() {
        Frame frame = top();
        if (frame.group.isNode && !frame.nodeReady) {
            useNode();
        } else {
            endGroupInternal();
        }
    }

    public final void endNode(boolean isNode) {
        endGroupInternal();
    }

    /** Opens the group in which a composable computes its default parameter values. */
    public final void startDefaults() {
        startGroupInternal(DEFAULTS_KEY, null, false, null);
    }

    public final void endDefaults() {
        endGroupInternal();
    }

    /**
     * Whether defaults must be computed again although the call skips: never in this runtime, as a
     * skipped scope keeps the defaults it computed.
     */
    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final boolean defaultsInvalid() {
        return false;
    }

    // =============================================================================================
    // Skipping
    // =============================================================================================

    /**
     * True when the current composable may skip its body: nothing is being inserted, no provider
     * above changed, and its scope was not invalidated.
     */
    public final boolean isSkipping() {
        if (this.inserting || this.providersInvalid || this.forceRecompose) {
            return false;
        }
        RecomposeScopeImpl scope = currentScope();
        return scope == null || !scope.invalid;
    }

    public final boolean getSkipping() {
        return isSkipping();
    }

    /**
     * Whether a composable runs its body: when its parameters changed, or when it cannot skip.
     * The first argument carries the low bit of its changed flags, which the caller already counts
     * in the second.
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !isSkipping();
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
        frame.skipped = !frame.inserting;
        RecomposeScopeImpl scope = currentScope();
        if (scope != null && scope.group == frame.group) {
            scope.skipped = true;
        }
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    public final void skipRest() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    /** Keeps the group under the cursor as it is and steps over it. */
    public final void skipCurrentGroup() {
        Frame frame = top();
        if (!frame.inserting && frame.child < frame.group.children.size()) {
            frame.child++;
        }
    }

    // =============================================================================================
    // Slots: remembered values and changed checks
    // =============================================================================================

    /**
     * The value remembered at this point in the last pass, or {@link ComposerConstants#EMPTY} when
     * there is none (always so while inserting).
     */
    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (!frame.inserting && frame.slot < slots.size()) {
            frame.lastRead = frame.slot;
            return slots.get(frame.slot++);
        }
        frame.lastRead = -1;
        return ComposerConstants.EMPTY;
    }

    /** Stores the value for the slot the last {@link #rememberedValue} read, or adds a slot. */
    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        Object previous = null;
        if (frame.lastRead >= 0) {
            previous = slots.set(frame.lastRead, value);
            frame.lastRead = -1;
        } else {
            slots.add(frame.slot, value);
            frame.slot++;
        }
        if (previous != value) {
            forget(previous);
            if (value instanceof RememberListener) {
                this.recomposer.remembered((RememberListener) value);
            }
        }
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Steps to the next slot without reading it (provider code reads its slots through the reader). */
    public final void advanceSlot() {
        rememberedValue();
    }

    /** Writes the slot that {@link #advanceSlot} stepped to. */
    public final void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Compares with the value stored last pass by equality, and stores this one if it differs. */
    public final boolean changed(Object value) {
        Object stored = comparedValue();
        if (stored != ComposerConstants.EMPTY && Objects.equals(stored, value)) {
            return false;
        }
        updateRememberedValue(new Compared(value));
        return true;
    }

    /** Compares with the value stored last pass by identity, and stores this one if it differs. */
    public final boolean changedInstance(Object value) {
        Object stored = comparedValue();
        if (stored != ComposerConstants.EMPTY && stored == value) {
            return false;
        }
        updateRememberedValue(new Compared(value));
        return true;
    }

    /** The value the next slot holds for a comparison (see {@link Compared}). */
    private Object comparedValue() {
        Object stored = rememberedValue();
        return stored instanceof Compared ? ((Compared) stored).value : stored;
    }

    /**
     * A value kept only to be compared with next pass. It is held in a box so that a remember
     * listener compared here (a screen's remembered coroutine scope handed on as a parameter) is
     * not remembered again, nor forgotten (cancelled) when this group leaves the composition:
     * only the slot that remembered it does that.
     */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(char value) {
        return changed((Object) value);
    }

    public final boolean changed(byte value) {
        return changed((Object) value);
    }

    public final boolean changed(short value) {
        return changed((Object) value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    // =============================================================================================
    // Nodes
    // =============================================================================================

    /** Opens the group of a node; {@link #createNode} or {@link #useNode} follows. */
    public final void startNode() {
        startGroupInternal(NODE_KEY, null, true, null);
    }

    public final void startReusableNode() {
        startNode();
    }

    public final void startNodeGroup() {
        startNode();
    }

    /**
     * Creates the node of the group just opened with the factory (a function of no arguments),
     * inserts it top-down into the enclosing node and makes it the applier's current node, so that
     * the setters that follow act on it.
     */
    public final void createNode(Object factory) {
        Frame frame = top();
        CompositionGroup group = frame.group;
        frame.nodeReady = true;
        Object node = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        group.node = node;
        group.nodeCount = 1;
        adjustNodeCount(group.parent, 1);
        this.applier.insert(nodeIndexOf(group), node);
        this.applier.down(node);
    }

    /** {@link #createNode}, as the word-review hint calls it. */
    public final void startNode(Object factory) {
        createNode(factory);
    }

    public final void emitNode(Object factory) {
        createNode(factory);
    }

    /** Makes the node kept in the group just opened the applier's current node again. */
    public final void useNode() {
        Frame frame = top();
        frame.nodeReady = true;
        this.applier.down(frame.group.node);
    }

    public final void reuseNode() {
        useNode();
    }

    /** The node of the innermost node group, as the node setters see it. */
    public final Object getNode() {
        return this.applier.current();
    }

    /** The coroutine context the effects of this composition launch in (main thread, own job). */
    public final kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return this.recomposer.effectContext;
    }

    /** Runs {@code block(node, value)} on the current node (what a node setter does). */
    public final void apply(Object value, r11 block) {
        block.f(this.applier.current(), value);
    }

    // =============================================================================================
    // Composition locals
    // =============================================================================================

    /**
     * The locals in force here: those a provider has just built, else those of the nearest provider
     * group above, else the locals the composition started with.
     */
    public final LocalsMap currentLocals() {
        LocalsMap cache = this.providerCache;
        if (cache != null) {
            return cache;
        }
        // The open groups form one chain of parents, so walking up from the innermost meets them all.
        if (!this.frames.isEmpty()) {
            for (CompositionGroup group = top().group; group != null; group = group.parent) {
                if (group.aux instanceof LocalsMap) {
                    return (LocalsMap) group.aux;
                }
            }
        }
        return this.recomposer.parentLocals;
    }

    public final LocalsMap currentLocalMap() {
        return currentLocals();
    }

    public final LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalsMap getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalsMap localMap() {
        return currentLocals();
    }

    public final LocalsMap currentComposition() {
        return currentLocals();
    }

    public final LocalsMap compositionContext() {
        return currentLocals();
    }

    /**
     * Told that a provider's locals changed. The provider marks its content invalid itself (through
     * {@link #providersInvalid}, after keeping the outer value), and the new map is in the data of
     * its group, so nothing more is kept here.
     */
    public final void recordProviderUpdate(LocalsMap locals) {
    }

    /** The value of a composition local here: the provided one, or the local's default. */
    public final Object consume(Object local) {
        LocalKey key = (LocalKey) local;
        return currentLocals().read(key);
    }

    public final Object readLocal(Object local) {
        return consume(local);
    }

    public final Object current(Object local) {
        return consume(local);
    }

    public final Object lookup(Object local) {
        return consume(local);
    }

    // =============================================================================================
    // The names the j21 and p71 files call (see the table in the class comment of j21)
    // =============================================================================================

    public final boolean U(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void X() {
        skipToGroupEnd();
    }

    public final void q(boolean isNode) {
        endGroupInternal();
    }

    public final void d0(int key) {
        startReplaceGroup(key);
    }

    public final Composer e0(int key) {
        return startRestartGroup(key);
    }

    public final RecomposeScopeImpl u() {
        return endRestartGroup();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void m0(Object value) {
        updateRememberedValue(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final LocalsMap l() {
        return currentLocals();
    }

    public final void g0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void p0() {
        useNode();
    }

    public final void Z() {
        startDefaults();
    }

    public final void r() {
        endDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }
}
