/*
 * A two-argument suspend lambda that builds text layouts for a batch of items. f obtains a fresh
 * copy through r, which stores the z90 scope in p$, then runs the copy's body t with unit. t walks
 * items in order and, for each item whose key has a TextRequest in styleMap, calls
 * layoutCache.buildLayout with the captured mode, scale and config.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class StyleApplyCoroutine extends AbstractSuspendLambda implements r11 {
    public Object p$;
    public final List items;
    public final HashMap styleMap;
    public final TextLayoutCache layoutCache;
    public final int mode;
    public final float scale;
    public final TextStyle config;

    public StyleApplyCoroutine(final List items, final HashMap styleMap, final TextLayoutCache layoutCache, final int mode, final float scale, final TextStyle config, final o80 continuation) {
        super(2, continuation);
        this.items = items;
        this.styleMap = styleMap;
        this.layoutCache = layoutCache;
        this.mode = mode;
        this.scale = scale;
        this.config = config;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final z90 scope = (z90) o;
        final StyleApplyCoroutine coroutine = (StyleApplyCoroutine) this.r((o80) o2, scope);
        final y34 unit = y34.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final o80 r(final o80 continuation, final Object obj) {
        // The copy carries over every captured value and takes the new continuation, so each call
        // to f works on its own instance.
        StyleApplyCoroutine applyLayoutStyleChanges$1 = new StyleApplyCoroutine(this.items, this.styleMap, this.layoutCache, this.mode, this.scale, this.config, continuation);
        applyLayoutStyleChanges$1.p$ = obj;
        return applyLayoutStyleChanges$1;
    }

    @Override
    public final Object t(Object obj) {
        // p$ is set only in r, so t must run on an instance returned by r, as f arranges;
        // otherwise p$ is null, and the scope's f() in the loop throws for a non-empty items list.
        z90 coroutineScope = (z90) this.p$;
        g33.N(obj);
        for (final LayoutItem item : (List<LayoutItem>) this.items) {
            // tu.u runs on the scope's f() before each item, once per item, even when styleMap has
            // no entry for it.
            tu.u(coroutineScope.f());
            final TextRequest textRequest = (TextRequest) this.styleMap.get(item.key);
            // Items whose key has no TextRequest in styleMap are skipped without building
            // anything.
            if (textRequest != null) {
                this.layoutCache.buildLayout(textRequest, this.mode, this.scale, this.config);
            }
        }
        return y34.a;
    }
}
