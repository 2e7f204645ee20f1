package unnamed;

/**
 * The content block of a cached lazy item ({@link ComposableCache#getOrCreate}): it finds the
 * item again by its key (the index moves when items before it are added or removed) and composes
 * the item provider's content for it; when the item leaves the composition the entry drops its
 * block, so the next request makes a fresh one.
 */
public final class CachedItemContent implements TwoArgFunction {
    public final ComposableCache owner;
    public final CachedContent entry;
    public final byte kind;

    public CachedItemContent(ComposableCache owner, CachedContent entry, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IndexedSource source = (IndexedSource) owner.provider.get();
        CachedContent entry = this.entry;
        int index = entry.index;
        if (index >= source.size() || !ObjectsUtil.areEqual(source.get(index), entry.key)) {
            index = source.indexOf(entry.key);
            if (index != -1) {
                entry.index = index;
            }
        }
        // An item whose key is gone from the provider shows nothing until it leaves.
        if (index != -1) {
            composer.startReplaceGroup(-660479623);
            // Every composer the runtime makes is a j21, the type the item provider takes.
            source.set(index, entry.key, (j21) composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-660301296);
            composer.endGroup(false);
        }
        Effects.disposableEffect(entry.key, new Reset(entry), composer);
        return Unit.INSTANCE;
    }

    private static final class Reset implements ValueConsumer, Releasable {
        private final CachedContent entry;

        Reset(CachedContent entry) {
            this.entry = entry;
        }

        @Override
        public Object accept(Object scope) {
            return this;
        }

        @Override
        public void run() {
            entry.content = null;
        }
    }
}
