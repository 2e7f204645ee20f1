package unnamed;

/**
 * Wraps a BorderBox call as a two-argument composable lambda. The captured enabled flag, modifier,
 * colors, params, label and options are forwarded unchanged, together with the Composer given as
 * the first argument.
 */
public final class ContentLambda extends LambdaBase implements Function2 {
    public final ComposableLambda options;
    public final boolean enabled;
    public final Modifier2 item;
    public final ColorSet colors;
    public final ParamsHolder params;
    public final String label;

    public ContentLambda(boolean z, Modifier2 modifier2, ColorSet colorSet, ParamsHolder paramsHolder, String str, ComposableLambda composableLambda, int i) {
        super(2);
        this.enabled = z;
        this.item = modifier2;
        this.colors = colorSet;
        this.params = paramsHolder;
        this.label = str;
        this.options = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = FlagsUtil.updateChangedFlags(1600519);
        BorderBoxes.BorderBox(this.enabled, this.item, this.colors, this.params, this.label, this.options, composer, flags);
        return Unit.INSTANCE;
    }
}
