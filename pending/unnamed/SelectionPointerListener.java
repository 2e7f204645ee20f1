/*
 * Turns pointer drag events into updates of a js3 text-selection state. d begins a drag: it stores
 * the layout offset of the current handle position in n, shows a cursor there and zeroes the drag
 * total p. e adds each delta to p, places the cursor at n plus p and maps that point to a text
 * offset. When the collapsed selection at that offset differs from the current one, e may fire
 * haptic feedback and pushes a new value. e depends on n having been set by d. a and b both clear
 * the cursor and handle state.
 */
package unnamed;

public final class SelectionPointerListener implements gr3 {

    public final js3 state;

    @Override
    public final void c() {
    }

    @Override
    public final void a() {
        js3 selectionState = this.state;
        selectionState.q(null);
        selectionState.p(null);
    }

    @Override
    public final void b() {
        js3 selectionState = this.state;
        selectionState.q(null);
        selectionState.p(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void d(long position, oh adjustment) {
        js3 state = this.state;
        long longPosition = k13.a(state.j(true));
        pn1 selectionManager = state.d;

        if (selectionManager != null) {
            it3 textLayout = selectionManager.d();

            if (textLayout != null) {
                // The chained assignment keeps the drag origin in n, so every later e measures
                // from this point and not from the last cursor.
                long textPosition = state.n = textLayout.e(longPosition);
                d32 cursor = new d32(textPosition);
                state.p(cursor);
                // Zeroing p makes the first e delta count from the origin.
                state.p = 0L;
                state.q(h41.Cursor);
                state.u(false);
            }
        }
    }

    @Override
    public final void e(long delta) {
        js3 state = this.state;
        // The delta is added to p even when there is no layout, so movement during that time is
        // not lost.
        state.p = d32.f(state.p, delta);
        pn1 selectionManager = state.d;

        if (selectionManager != null) {
            it3 textLayout = selectionManager.d();

            if (textLayout != null) {
                long f = d32.f(state.n, state.p);
                d32 cursor = new d32(f);
                state.p(cursor);
                h32 composeUtil = state.b;
                d32 selectionStart = state.g();

                int transformedStart = composeUtil.m(textLayout.b(selectionStart.a, true));
                // The start and end are the same offset, so the new selection is a collapsed
                // caret.
                long newSelection = g33.c(transformedStart, transformedStart);

                // Nothing is pushed, and no haptic fires, while the drag stays within the same
                // character offset.
                if (!wt3.b(newSelection, state.l().b)) {
                    pn1 currentSelectionManager = state.d;

                    // Haptic feedback when the cursor moves.
                    if (currentSelectionManager == null || (Boolean) currentSelectionManager.q.getValue()) {
                        p41 hapticFeedback = state.j;

                        if (hapticFeedback != null) {
                            ((ye2) hapticFeedback).a(9);
                        }
                    }

                    // The new value keeps the current text, l().a, and only replaces the
                    // selection.
                    state.c.i(js3.b(state.l().a, newSelection));
                    state.v = new wt3(newSelection);
                }
            }
        }
    }

    public SelectionPointerListener(js3 selectionState) {
        this.state = selectionState;
    }
}
