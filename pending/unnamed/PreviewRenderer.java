/*
 * Adapts a preview to a two-argument function: f takes the composer and an Integer that it only
 * null-checks. It renders the preview with the stored modifier, scale and handler, passing the
 * flags from h54.U(3457); the constructor's int is not kept.
 */
package unnamed;

public final class PreviewRenderer implements r11 {
    public final ComposableLambdaBase handler;
    public final nw1 modifier;
    public final float scale;

    public PreviewRenderer(nw1 clipShape, float f, ComposableLambdaBase composableLambda, int i) {
        this.modifier = clipShape;
        this.scale = f;
        this.handler = composableLambda;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        j21 composer = (j21) p1;
        ((Integer) p2).getClass();
        int iUpdateChangedFlags = h54.U(3457);
        PreviewContent.renderPreview(this.modifier, this.scale, this.handler, composer, iUpdateChangedFlags);
        return y34.a;
    }
}
