/*
 * Provides row content in two forms picked by the constructor. A t61 with a flag builds the
 * automatic-sync row, and a String with a flag builds a line from the sync_sign_in_server text
 * formatted with that string.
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

    public SyncRowContent(String str, boolean z) {
        this.kind = (byte) 1;
        this.content = str;
        this.action = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Drawing happens only when U accepts the flag bits, and otherwise X is called.
                // The t61 and the flag reach the trailing lambda through m2.
                if (((p71) obj2).U(intValue & 1, (intValue & 0x11) != 16)) {
                    mi0.k(l92.U(R.string.sync_row_automatic, (p71) obj2), k02.j0(w22.a, "account_row_automatic"), null, null, 0L, pp.W(1440683436, new m2((t61) this.content, this.action), (p71) obj2), (p71) obj2, 199728, 20);
                } else {
                    ((p71) obj2).X();
                }
                return re4.a;
            default:
                if (((p71) obj2).U(intValue & 1, (intValue & 0x11) != 16)) {
                    v34.b(l92.V(R.string.sync_sign_in_server, new Object[]{(String) this.content}, (p71) obj2), null, 0L, qc2.V(14), null, 0L, null, 0L, 0, false, 0, 0, null, (p71) obj2, 24576, 0, 262126);
                    // With action set, a 4-unit spacer and a 14-sized ic_unfold icon tinted with
                    // field s follow the text. Both paths open with d0 and close with q(false).
                    if (this.action) {
                        ((p71) obj2).d0(-30960148);
                        a92.c((p71) obj2, pg3.r(w22.a, 4.0F));
                        pr.s(R.drawable.ic_unfold, null, null, 14.0F, ((p20) ((p71) obj2).j(r20.a)).s, (p71) obj2, 3120, 4);
                        ((p71) obj2).q(false);
                    } else {
                        ((p71) obj2).d0(-30578631);
                        ((p71) obj2).q(false);
                    }
                } else {
                    ((p71) obj2).X();
                }
                return re4.a;
        }
    }
}
