/*
 * Stores every argument of a ReviewScreenKt.ReviewContent call so that f can repeat the call with
 * the composer it receives. f casts its first argument to j21 and requires its second to be a
 * non-null Integer. It then passes the stored values plus flags derived from changed, and returns
 * y34.a.
 */
package unnamed;

import java.util.List;

public final class SessionRenderer implements r11 {
    public final ReviewUiState state;
    public final Request request;
    public final List entries;
    public final List choices;
    public final Integer selection;
    public final UnaryFunction callback;
    public final ReviewViewModel viewModel;
    public final nw1 modifier;
    public final int changed;

    public SessionRenderer(final ReviewUiState state, final Request request, final List entries, final List choices, final Integer selection, final UnaryFunction callback, final ReviewViewModel viewModel, final nw1 modifier, final int changed) {
        this.state = state;
        this.request = request;
        this.entries = entries;
        this.choices = choices;
        this.selection = selection;
        this.callback = callback;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(final Object o, final Object p2) {
        final j21 composer = (j21) o;
        ((Integer) p2).getClass();
        // The low bit is forced on before h54.U, so changed values of 4 and 5 both reach it as 5.
        final int flags = h54.U(this.changed | 0x1);
        ReviewScreenKt.ReviewContent(this.state, this.request, this.entries, this.choices, this.selection, this.callback, this.viewModel, this.modifier, composer, flags);
        return y34.a;
    }
}
