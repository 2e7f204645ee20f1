/*
 * Exposes an ItemProvider and a KeyMapping as an ItemSource: the count comes from the provider's
 * scope, and keys and indexes come from the mapping, with the provider as the key fallback.
 * Content composes one item through ItemRenderer using the scope's state. Equality and hash use
 * only itemProvider.
 */
package unnamed;

public final class ItemFactory
        implements ItemSource {
    public final ItemScope scope;
    public final ItemProvider itemProvider;
    public final KeyMapping keyIndexer;

    public ItemFactory(ItemScope scope, ItemProvider itemProvider, KeyMapping keyIndexer) {

        this.scope = scope;
        this.itemProvider = itemProvider;
        this.keyIndexer = keyIndexer;
    }

    @Override
    public final int getCount() {
        int count = this.itemProvider.scope.count;
        return count;
    }

    @Override
    public final Object getKey(int locale) {
        // A null from the mapping falls back to the provider's own key for that index.
        Object key = this.keyIndexer.getKey(locale);
        if(key == null)
            key = this.itemProvider.keyFor(locale);

        return key;
    }

    @Override
    public final void Content(int page, Object item, ProtoWriter composer, int flags) {
        composer.startRestartGroup(-1201380429);

        // Each argument sets two change bits: 4 or 2 for page, 32 or 16 for item, 256 or 128 for
        // this, the smaller one meaning unchanged.
        int changed = 0;

        if (composer.changedInt(page)) {
            changed = 4;
        } else {
            changed = 2;
        }

        changed |= flags;

        int bits;
        if (composer.changed(item) ^ true) {
            bits = 16;
        } else {
            bits = 32;
        }
        changed |= bits;

        if (composer.changedInstance(this) ^ true) {
            bits = 128;
        } else {
            bits = 256;
        }
        changed |= bits;

        // (changed & 0x93) equals 146 only when bit 0 is clear and all three arguments are
        // unchanged; shouldExecute decides from that and bit 0.
        if (!(composer.shouldExecute(changed & 1, (changed & 0x93) != 146))) {
            composer.skipToGroupEnd();
        } else {

            ItemLambda itemContent = new ItemLambda(this, page, (byte)4);
            // Page bits move up three places and item bits down three, matching render's
            // item-then-page order, and 0xC00 is added.
            ItemRenderer.render(item, page, this.scope.state,
                    SharedUtils.rememberLambda(1142237095, itemContent, composer), composer,

                    changed << 3 & 0x70 | changed >> 3 & 0xE | 0xC00);
        }

        RootMeasureBlocks restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            // The restart block recomposes with the same page, item and flags.
            restartScope.updateBlock = new SwitchLambda(this, page, item, flags, (byte)9);
        }
    }

    @Override
    public final int getIndex(Object key) {
        int rawIndex = this.keyIndexer.getIndex(key);
        return rawIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ItemFactory)) {
            return false;
        }

        // Scope and keyIndexer are ignored here, consistent with hashCode.
        return EqualityUtils.areEqual(this.itemProvider, ((ItemFactory)other).itemProvider);
    }

    @Override
    public final int hashCode() {
        int hash = this.itemProvider.hashCode();
        return hash;
    }
}
