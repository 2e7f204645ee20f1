/*
 * One-argument callback that writes a float into an l03 through c. It writes zero when useZero is
 * set, otherwise the current number from source.state. Both kind branches do the same work, so
 * kind never changes the result.
 */
package unnamed;

public final class ValueInvoker implements t61 {
    public final byte kind;
    public final boolean useZero;
    public final Source source;

    public ValueInvoker(boolean z, Source source, byte kind) {
        this.kind = kind;
        this.useZero = z;
        this.source = source;
    }

    @Override
    public final Object k(Object obj) {
        re4 unit = re4.a;
        switch (this.kind) {
            case 0:
                l03 value = (l03) obj;
                // The state value must be a Number; anything else fails the cast.
                float value2 = this.useZero ? 0.0f : ((Number) this.source.state.getValue()).floatValue();
                value.c(value2);
                return unit;
            default:
                l03 value3 = (l03) obj;
                float value4 = this.useZero ? 0.0f : ((Number) this.source.state.getValue()).floatValue();
                value3.c(value4);
                return unit;
        }
    }
}
