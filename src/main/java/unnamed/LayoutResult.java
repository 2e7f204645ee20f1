/*
 * Bundles width, height, a map and a formatter as a y02 result. The getters a, e, g and d return
 * them directly.
 */
package unnamed;

import java.util.Map;

public final class LayoutResult implements y02 {

    public final int width;
    public final int height;
    public final Map translations;
    public final m formatter;
    public final t61 callback;
    public final LayoutMeasureScope holder;

    public LayoutResult(int width, int height, Map translations, m formatter, t61 callback, LayoutMeasureScope holder) {
        this.width = width;
        this.height = height;
        this.translations = translations;
        this.formatter = formatter;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Map a() {
        return this.translations;
    }

    /**
     * Reads holder.t when b() runs rather than at construction, so the callback always sees the
     * holder's current value.
     */
    @Override
    public final void b() {
        ix1 formState = this.holder.t;
        this.callback.k(formState);
    }

    @Override
    public final int d() {
        return this.height;
    }

    @Override
    public final t61 e() {
        return this.formatter;
    }

    @Override
    public final int g() {
        return this.width;
    }
}
