/*
 * Holds pressed, focus and hover flags and, when drawn, calls scope.a() and then fills at most one
 * tinted layer through bn0.C with painter.d(). On attach it passes a ForwardAction built from this
 * node to ColumnListUtil.J along with F0().
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateIndicationNode extends ModifierNodeBase implements an0 {
    /**
     * The shown code only reads these flags, in R, and never writes them.
     */
    public boolean pressed;
    public boolean focused;
    public boolean hovered;
    public final ey1 animationHost;

    public StateIndicationNode(ey1 animationHost) {
        this.animationHost = animationHost;
    }

    @Override
    public final void onAttach() {
        // The action gets this node itself, so it can reach these flags.
        ColumnListUtil.J(F0(), null, new ForwardAction(this, (Continuation) null, (byte) 3), 3);
    }

    @Override
    public final void R(ci scope) {
        scope.a();
        bn0 painter = scope.e;
        // Pressed wins over focus and hover, so at most one overlay is drawn: 0.3 when pressed,
        // 0.1 for focus or hover.
        if (pressed) {
            long color90 = BasicColors.b(0.3f, BasicColors.b);
            bn0.C(scope, color90, 0L, painter.d(), 0.0f, 122);
            return;
        }
        if (focused || hovered) {
            long color10 = BasicColors.b(0.1f, BasicColors.b);
            bn0.C(scope, color10, 0L, painter.d(), 0.0f, 122);
        }
    }
}
