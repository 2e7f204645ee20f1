/*
 * Provides row content in two forms picked by the constructor. A t61 with a flag builds the
 * automatic-sync row; the other form (a String with a flag: a line from the sync_sign_in_server
 * text), which nothing builds, stands in SyncRowContentKinds.
 */
package unnamed;

import app.ciji.R;

public final class SyncRowContent implements y61 {
    public final byte kind;
    public final boolean action;
    public final Object content;

    public SyncRowContent(t61 invokable, boolean z) {
        this.kind = (byte) 0;
        this.action = z;
        this.content = invokable;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Drawing happens only when U accepts the flag bits, and otherwise X is called.
                // The t61 and the flag reach the trailing lambda through m2.
                if (((p71) obj2).U(intValue & 1, (intValue & 0x11) != 16)) {
                    mi0.k(l92.U(R.string.sync_row_automatic, (p71) obj2), TestTagModifier.j0(w22.a, "account_row_automatic"), null, null, 0L, pp.W(1440683436, new m2((t61) this.content, this.action), (p71) obj2), (p71) obj2, 199728, 20);
                } else {
                    ((p71) obj2).X();
                }
                return re4.a;
            default:
                // The server line (kind 1) stands in SyncRowContentKinds: nothing builds it yet.
                throw new IllegalStateException("SyncRowContent kind " + this.kind + ": its body stands in SyncRowContentKinds");
        }
    }
}
