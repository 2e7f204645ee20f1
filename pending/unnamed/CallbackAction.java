/*
 * Runs one of six small callbacks chosen by the kind byte, applying the argument of accept to the
 * stored target. Kinds 0 and 1 place one se2 item or a list of them into the re2 scope passed as
 * the value. Kind 2 cancels the target call on a throwable, and kind 3 copies a boolean into the
 * target's enabled flag. Kind 4 fails and clears a pending continuation, and any other kind
 * applies a float-array transform to an attached node. The target is cast to whatever the chosen
 * branch needs, so kind and target must be paired correctly when the object is built.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackAction implements ValueConsumer {
    public final byte kind;
    public Object target;

    public CallbackAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object accept(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                re2.place((re2) value, (se2) this.target, 0, 0);
                return unit;
            case 1:
                re2 scope = (re2) value;
                ArrayList items = (ArrayList) this.target;
                // For an empty list last is -1, so nothing is placed; otherwise items go into the
                // scope in list order from index 0 through last inclusive.
                int last = items.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        re2.place(scope, (se2) items.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return unit;
            case 2:
                Throwable it = (Throwable) value;
                ((CancellableCall) this.target).cancel();
                return unit;
            case 3:
                boolean flag = ((Boolean) value).booleanValue();
                DispatchSettings dispatchSettings = (DispatchSettings) this.target;
                // The no-argument constructor leaves target null, and this check lets a kind-3
                // action built that way ignore the value.
                if (dispatchSettings != null) {
                    dispatchSettings.enabled = flag;
                }
                return unit;
            case 4:
                Throwable it2 = (Throwable) value;
                ScopedDensity density = (ScopedDensity) this.target;
                mx pending = density.pendingContinuation;
                if (pending != null) {
                    pending.fail(it2);
                }
                // The field is cleared even when nothing was pending, so the same continuation is
                // never failed twice by a later call.
                density.pendingContinuation = null;
                return unit;
            default:
                float[] array = ((MatrixValues) value).values;
                AttachableNode node = (AttachableNode) this.target;
                // A detached node is skipped, so the owner lookup only runs for a node that
                // reports itself attached.
                if (node.isAttached()) {
                    ou.ownerOf(node).applyTransform(node, array);
                }
                return unit;
        }
    }

    /**
     * Only kind is set here; target stays null, which the kind-3 branch tolerates.
     */
    public CallbackAction() {
        kind = 3;
    }
}
