/*
 * SyncRowContent's kind that nothing in the first commit builds, moved here verbatim with its
 * constructor: a String with a flag builds a line from the sync_sign_in_server text formatted with
 * that string.
 */
package unnamed;

import app.ciji.R;

public final class SyncRowContentKinds implements y61 {
    public final byte kind;
    public final boolean action;
    public final Object content;

    public SyncRowContentKinds(String str, boolean z) {
        this.kind = (byte) 1;
        this.content = str;
        this.action = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            default:
                if (((p71) obj2).U(intValue & 1, (intValue & 0x11) != 16)) {
                    v34.b(l92.V(R.string.sync_sign_in_server, new Object[]{(String) this.content}, (p71) obj2), null, 0L, qc2.V(14), null, 0L, null, 0L, 0, false, 0, 0, null, (p71) obj2, 24576, 0, 262126);
                    // With action set, a 4-unit spacer and a 14-sized ic_unfold icon tinted with
                    // field s follow the text. Both paths open with d0 and close with q(false).
                    if (this.action) {
                        ((p71) obj2).d0(-30960148);
                        SpacerKt.c((p71) obj2, pg3.r(w22.a, 4.0F));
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
