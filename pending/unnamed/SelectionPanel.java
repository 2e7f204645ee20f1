/*
 * Renders one list row for a given index. p receives a scope, the index, a j21 composer and an int
 * of flags. It then either draws TopicComposables.TopicManageRow for the item of $items at that
 * index, or calls composer.X(). The three NullaryFunction callbacks for the row are built from
 * $handle, $onItemClick, $onItemLongClick and $onDismiss. They are kept through composer.P and
 * composer.m0, so each is rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;

public final class SelectionPanel implements t11 {
    public final List $actualAdjacency;
    public final UnaryFunction $handle;
    public final List $items;
    public final cz1 $onDismiss;
    public final cz1 $onItemClick;
    public final cz1 $onItemLongClick;

    public SelectionPanel(List list, List list2, UnaryFunction nullPolicyEqualityPolicy, cz1 snapshotMutableIntStateImpl, cz1 snapshotMutableIntStateImpl2, cz1 snapshotMutableIntStateImpl3) {
        this.$items = list;
        this.$actualAdjacency = list2;
        this.$handle = nullPolicyEqualityPolicy;
        this.$onItemClick = snapshotMutableIntStateImpl;
        this.$onItemLongClick = snapshotMutableIntStateImpl2;
        this.$onDismiss = snapshotMutableIntStateImpl3;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        yj1 scope2 = (yj1) obj;
        int iIntValue = ((Number) obj2).intValue();
        j21 composer = (j21) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Each two-bit field is filled only when both of its bits are clear. The first gets 4 or 2
        // from composer.f on the scope, the second 32 or 16 from composer.d on the index. Flags of
        // 0 become 2 | 16 = 18 when both calls return false.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.f(scope2) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        // composer.U gets the lowest flag bit and whether the bits in 0x93 differ from 146. Flags
        // of exactly 146 give false, and flags of 0 give true.
        if (composer.U(iIntValue2 & 1, (iIntValue2 & 0x93) != 146)) {
            Item item = (Item) this.$items.get(iIntValue);
            composer.d0(-1634865249);
            boolean isFirst = iIntValue == 0;
            // The last-row test compares the index with vs.E of $actualAdjacency, a different list
            // from $items.
            boolean z = iIntValue == vs.E(this.$actualAdjacency);
            UnaryFunction nullPolicyEqualityPolicy = this.$handle;
            // The non-short-circuit | makes both composer.f and composer.h run on every pass.
            boolean zChanged = composer.f(nullPolicyEqualityPolicy) | composer.h(item);
            Object objRememberedValue = composer.P();
            ho empty = n50.a;
            // A new wrapper is built when a check returned true or the slot read by P holds n50.a.
            // m0 stores it so later passes reuse it.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new LambdaWrapper(nullPolicyEqualityPolicy, item, (byte) 3);
                composer.m0(objRememberedValue);
            }
            NullaryFunction function0 = (NullaryFunction) objRememberedValue;
            boolean zChanged2 = composer.h(item);
            Object objRememberedValue2 = composer.P();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new LambdaWrapperB(item, this.$onItemClick, this.$onItemLongClick, (byte) 1);
                composer.m0(objRememberedValue2);
            }
            NullaryFunction function02 = (NullaryFunction) objRememberedValue2;
            boolean zChanged3 = composer.h(item);
            Object objRememberedValue3 = composer.P();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new LambdaWrapper(item, this.$onDismiss, (byte) 4);
                composer.m0(objRememberedValue3);
            }
            TopicComposables.TopicManageRow(item, isFirst, z, function0, function02, (NullaryFunction) objRememberedValue3, composer, 8);
            composer.q(false);
        } else {
            composer.X();
        }
        return y34.a;
    }
}
