/*
 * Captures the arguments of one animated-visibility call so the composer can replay it. invoke
 * forwards every captured value, together with the given composer, to
 * animatedVisibilityWithDefaults and returns UnitValue.
 */
package unnamed;

public final class ComposeWrapper extends ArityLambda implements Invokable2 {
    public final boolean enabled;
    public final String label;
    public final ShapeSpec shape;
    public final ContentLambda content;
    public final CallbackSet callbacks;
    public final VisibilityState state;
    public final int flags;
    public final byte mask;

    public ComposeWrapper(boolean z, VisibilityState visibilityState, CallbackSet callbackSet, ShapeSpec shapeSpec, String str, ContentLambda contentLambda, int i, int i2) {
        super(2);
        this.enabled = z;
        this.state = visibilityState;
        this.callbacks = callbackSet;
        this.shape = shapeSpec;
        this.label = str;
        this.content = contentLambda;
        this.flags = i;
        this.mask = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext p = (ComposeContext) obj;
        // The low bit is forced on before the flags go through updateFlags, so the replayed call
        // always has it set whatever flags were captured; the mask byte passes through unchanged.
        int updatedFlags = WireTypes.updateFlags(this.flags | 1);
        byte b = this.mask;
        VisibilityAnimations.animatedVisibilityWithDefaults(this.enabled, this.state, this.callbacks, this.shape, this.label, this.content, p, updatedFlags, b);
        return UnitValue.INSTANCE;
    }
}
