/*
 * Composes a list of children in one of two ways, chosen by kind. Kind 0 wraps each stored
 * Function2 in its own emitted node. Any other kind treats the items as XListItem values and draws
 * each one inside a surface. Both paths use the same skip check and return Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeLambda2 implements Function2 {
    public final byte kind;
    public final List items;

    public ComposeLambda2(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposerXImpl composer = (ComposerXImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        Function2 action = (Function2) items.get(i);
                        // Every node gets the same value, the composer's compound key hash folded
                        // to an int. It is written through setterKey after the node is created or
                        // reused and before the child action runs.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ValueFactory nodeFactory = WindowBoundsProvider.nodeFactory;
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Integer pid = hashCode;
                        ComposeSetter.set(WindowBoundsProvider.setterKey, composer, pid);
                        action.invoke(composer, 0);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerXImpl composer = (ComposerXImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Iterator iterator = items.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // If i turns negative, the int counter has wrapped past Integer.MAX_VALUE,
                        // and throwIndexOverflow is called.
                        int index = i + 1;
                        if (i < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        XListItem listItem = (XListItem) next;
                        int lastIndex = items.size() - 1;
                        GroupedLists modifierRoot = GroupedLists.INSTANCE;
                        // Only the last item uses Surface with ItemContent kind 0, and earlier
                        // items use SelectedSurface with kind 1. With three items, positions 0 and
                        // 1 get SelectedSurface and position 2 gets Surface. Each branch opens a
                        // replace group with its own key.
                        if (i == lastIndex) {
                            composer.startReplaceGroup(-359537027);
                            OpenHelper.Surface(listItem.content, RoundUtil.combine(modifierRoot, listItem.modifier), false, null, null, null, null,
                                    CollectionUtil.rememberComposableLambda(877366015, new ItemContent(listItem, (byte) 0), composer), composer, 805306368);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-359353600);
                            OpenHelper.SelectedSurface(listItem.content, RoundUtil.combine(modifierRoot, listItem.modifier), false, null, null, null, null,
                                    CollectionUtil.rememberComposableLambda(-737398872, new ItemContent(listItem, (byte) 1), composer), composer, 805306368);
                            composer.end(false);
                        }
                        i = index;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
