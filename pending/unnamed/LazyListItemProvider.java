/*
 * Supplies items by index to an IndexedSource consumer, using itemList for the count and for
 * defaults and slotTable for stored keys and reverse lookup. get asks slotTable first and falls
 * back to itemList, and indexOf maps an object back through slotTable. set emits one item inside
 * its own restart group, so that item can be rerun on its own. Equality and hashing depend only on
 * itemList.
 */
package unnamed;

public final class LazyListItemProvider implements IndexedSource {
    public final IntPair scopeHolder;
    public final ActionPanel itemList;
    public final Scope2 factory;
    public final SlotTable slotTable;

    public LazyListItemProvider(IntPair intPair, ActionPanel actionPanel, Scope2 factory, SlotTable slotTable) {
        this.scopeHolder = intPair;
        this.itemList = actionPanel;
        this.factory = factory;
        this.slotTable = slotTable;
    }

    @Override // unnamed.IndexedSource
    public final int size() {
        return this.itemList.Q().a;
    }

    @Override // unnamed.IndexedSource
    public final Object get(int i) {
        // A null from the slot table means no key is stored for this index, so the item list's
        // value for i is returned instead.
        Object key = this.slotTable.i(i);
        if (key == null) {
            return this.itemList.R(i);
        }
        return key;
    }

    @Override // unnamed.IndexedSource
    public final Object getDefault(int i) {
        return this.itemList.O(i);
    }

    @Override // unnamed.IndexedSource
    public final void set(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(-462424778);
        // Each argument adds a changed-or-same bit pair: i gives 4 or 2, obj gives 32 or 16 and
        // this gives 256 or 128. With nothing changed and i2 adding no bits, i4 is 146, i4 & 0x93
        // equals 146, and the body may be skipped.
        int changed = composer.changed(i) ? 4 : 2;
        int changed2 = composer.changedInstance(obj) ? 32 : 16;
        int i4 = changed | i2 | changed2 | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            ComposableLambda composableLambda = ColumnListUtil.W(-824725566, new ComposeLambda3(this, i, (byte) 1), composer);
            // The last argument moves the bit pairs into the callee's parameter order. obj's 16 or
            // 32 shifts right by three to 2 or 4, and i's 2 or 4 shifts left by three to 16 or 32.
            // So obj changed and i unchanged gives 4 | 16, combined with 0xc00.
            ListUtilsKt.h(obj, i, this.scopeHolder.s, composableLambda, composer, i4 >> 3 & 0xe | 0xc00 | i4 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // A null result means no restart scope was recorded. Otherwise the scope gets an action
        // that captures this, i, obj and i2, so the same call can be replayed.
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateAction(this, i, obj, i2, (byte) 7);
        }
    }

    @Override // unnamed.IndexedSource
    public final int indexOf(Object obj) {
        return this.slotTable.h(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListItemProvider)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.itemList, ((LazyListItemProvider) obj).itemList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.itemList.hashCode();
    }
}
