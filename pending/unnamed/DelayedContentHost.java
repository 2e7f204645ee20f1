/*
 * A three-argument callback, run with a composer, that links target to the incoming descriptor
 * through a remembered pq0 effect and records the descriptor's a value for target in the holder's
 * registry. It then calls renderer with an rf scope that is kept across calls. Both the effect and
 * the scope live in composer slots, where n50.a marks a slot not yet filled.
 */
package unnamed;

public final class DelayedContentHost extends ah1 implements s11 {
    public final Object target;
    public final n83 owner;
    public final yf holder;
    public final ComposableLambdaBase renderer;

    public DelayedContentHost(Object obj, n83 list, yf yfVar, ComposableLambdaBase renderer) {
        super(3);
        this.target = obj;
        this.owner = list;
        this.holder = yfVar;
        this.renderer = renderer;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        hg descriptor = (hg) obj;
        j21 composerRuntime = (j21) obj2;
        int changed = ((Number) obj3).intValue();
        // When bits 1–2 carry no state for descriptor, it is checked through f or h (bit 8 picks
        // which); a true result stores 4, a false one 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composerRuntime.f(descriptor) : composerRuntime.h(descriptor)) ? 4 : 2;
        }
        // U decides whether to run the body; when it declines, X skips this content instead.
        if (composerRuntime.U(changed & 1, (changed & 19) != 18)) {
            n83 list = this.owner;
            Object descriptor2 = this.target;
            boolean z = composerRuntime.f(list) | composerRuntime.h(descriptor2) | composerRuntime.h(this.holder);
            Object effect = composerRuntime.P();
            // The effect is rebuilt only if one of its three inputs changed or the slot is still
            // empty; otherwise the stored instance is reused.
            if (z || effect == n50.a) {
                effect = new pq0(list, descriptor2, this.holder, (byte) 2);
                composerRuntime.m0(effect);
            }
            yt1.H(descriptor, descriptor2, (UnaryFunction) effect, composerRuntime);
            wy1 registry = this.holder.d;
            registry.n(descriptor2, ((ig) descriptor).a);
            Object cached = composerRuntime.P();
            // The rf scope is created once for the slot and then reused, so renderer sees the same
            // scope object each time.
            if (cached == n50.a) {
                cached = new rf();
                composerRuntime.m0(cached);
            }
            rf contentScope = (rf) cached;
            this.renderer.p(contentScope, descriptor2, composerRuntime, 0);
        } else {
            composerRuntime.X();
        }
        return y34.a;
    }
}
