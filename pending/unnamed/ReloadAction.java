/*
 * Has two behaviors chosen by caseIndex. Case 0 is a drawing callback that draws cache with scope
 * through DrawOps.drawShape when the stored action returns true, mirrored horizontally when the
 * flag is set. Case 1 turns an hf3 argument into a ListScrollConfig from the stored flag, both
 * actions and the Invokable.
 */
package unnamed;

public final class ReloadAction implements Invokable {
    public final byte caseIndex;
    public final Action enabled;
    /**
     * In case 0 this flag selects mirrored drawing and nothing is cleared; in case 1 it is passed
     * first to ListScrollConfig.
     */
    public final boolean clearFirst;
    public final Object cache;
    public final Object scope;

    public ReloadAction(Action action, boolean z, Cache cache, Scope scope) {
        this.caseIndex = (byte) 0;
        this.enabled = action;
        this.clearFirst = z;
        this.cache = cache;
        this.scope = scope;
    }

    @Override
    public final Object call(Object obj) {
        byte b = this.caseIndex;
        Object obj2 = this.cache;
        Object obj3 = this.scope;
        switch (b) {
            case 0: {
                Cache cache = (Cache) obj2;
                Scope scope = (Scope) obj3;
                pn1 drawScope = (pn1) obj;
                drawScope.a();
                wx canvasOwner = drawScope.e;
                // enabled is called on every draw, and when it returns false nothing is drawn.
                if ((Boolean) this.enabled.perform()) {
                    if (this.clearFirst) {
                        long pivot = canvasOwner.a0();
                        Holder holder = canvasOwner.f;
                        // The holder is snapshotted and the canvas saved before the flip.
                        // Errors.restore in the finally block then undoes them even if drawShape
                        // throws; without it the mirroring would carry into later drawing.
                        long saved = holder.snapshot();
                        holder.canvas().save();
                        try {
                            // mirror horizontally around the pivot before drawing
                            ((Owner) holder.transform).scale(-1.0F, 1.0F, pivot);
                            DrawOps.drawShape(drawScope, cache, 0L, 0.0F, scope, 0, 46);
                        } finally {
                            Errors.restore(holder, saved);
                        }
                    } else {
                        DrawOps.drawShape(drawScope, cache, 0L, 0.0F, scope, 0, 46);
                    }
                }
                return re4.a;
            }
            default: {
                Action action = (Action) obj2;
                Invokable invokable = (Invokable) obj3;
                hf3 source = (hf3) obj;
                return new ListScrollConfig(this.clearFirst, this.enabled, action, source, invokable);
            }
        }
    }

    /**
     * Fixes caseIndex 1; here cache holds a second Action and scope holds an Invokable.
     */
    public ReloadAction(boolean z, Action action, Action action2, Invokable invokable) {
        this.caseIndex = (byte) 1;
        this.clearFirst = z;
        this.enabled = action;
        this.cache = action2;
        this.scope = invokable;
    }
}
