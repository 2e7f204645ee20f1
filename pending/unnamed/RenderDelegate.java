/*
 * Drawing runs renderer on the draw scope, then calls a on it.
 */
package unnamed;

public final class RenderDelegate extends mw1 implements an0 {
    public UnaryFunction renderer;

    @Override
    public void R(ci1 $this$draw) {
        // renderer must be assigned before R runs.
        this.renderer.i($this$draw);
        $this$draw.a();
    }
}
