/*
 * Builds the cancel control for three editors, chosen by mode. Mode 0 gives a text button for
 * context editing and mode 1 a text button for the note editor. Every other mode gives a close
 * icon button for the source editor. Each run either emits the control or, when U says the work
 * can be skipped, calls X instead. The click handler is cached in the slot that P reads and m0
 * writes. A new CancelHandler is stored only when the flag or the request has changed, or when the
 * slot still holds the empty marker b60.a.
 */
package unnamed;

import app.ciji.R;

public final class CancelDialogContent implements x61 {
    public final byte mode;
    public final boolean flag;
    public final NoArgCallback request;
    public final MutableFlag owner;

    public CancelDialogContent(boolean z, NoArgCallback request, MutableFlag owner, byte b) {
        this.mode = b;
        this.flag = z;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        byte by = mode;
        re4 text = re4.a;
        rn any = b60.a;
        MutableFlag code = owner;
        NoArgCallback listInternal = request;
        boolean intField = flag;
        boolean bl = false;
        switch (by) {
            case 0: {
                p71 fiber = (p71) p1;
                int tag = (Integer) p2;
                // The low bits of tag decide whether anything is emitted: U gets bit 0 and a test
                // that the low two bits are not exactly 2; on false, X runs and no button appears.
                if (fiber.U(tag & 1, (tag & 3) != 2)) {
                    String pipe = l92.U(R.string.dialog_cancel, fiber);
                    // Both checks always run because of the non-short-circuit OR, and owner is not
                    // among them, so a new owner alone does not replace a cached handler.
                    boolean changed = fiber.g(intField) | fiber.f(listInternal);
                    Object remembered = fiber.P();
                    if (changed || remembered == any) {
                        remembered = new CancelHandler(intField, listInternal, code, (byte) 0);
                        fiber.m0(remembered);
                    }
                    // The string tag tells this button apart from the other two variants, and the
                    // remembered handler is passed as its click action.
                    RoomTransactions.textButton(3072, 52, 0L, (NoArgCallback) remembered, fiber, null, pipe, "context_edit_cancel", false);
                } else {
                    fiber.X();
                }
                return text;
            }
            case 1: {
                p71 fiber = (p71) p1;
                int tag = (Integer) p2;
                // Mode 1 differs from mode 0 only in the handler's mode byte and the button's tag.
                if (fiber.U(tag & 1, (tag & 3) != 2 ? true : bl)) {
                    String pipe = l92.U(R.string.dialog_cancel, fiber);
                    boolean changed = fiber.g(intField) | fiber.f(listInternal);
                    Object remembered = fiber.P();
                    if (changed || remembered == any) {
                        remembered = new CancelHandler(intField, listInternal, code, (byte) 1);
                        fiber.m0(remembered);
                    }
                    RoomTransactions.textButton(3072, 52, 0L, (NoArgCallback) remembered, fiber, null, pipe, "note_editor_cancel", false);
                } else {
                    fiber.X();
                }
                return text;
            }
            default: {
                p71 state = (p71) p1;
                int temp = (Integer) p2;
                if (state.U(temp & 1, (temp & 3) != 2 ? true : bl)) {
                    String pipe = l92.U(R.string.dialog_cancel, state);
                    boolean changed = state.g(intField) | state.f(listInternal);
                    Object remembered = state.P();
                    if (changed || remembered == any) {
                        remembered = new CancelHandler(intField, listInternal, code, (byte) 2);
                        state.m0(remembered);
                    }
                    // Only this mode uses an icon button, with the close drawable, a size of 20
                    // and the same cancel text passed alongside the icon.
                    RoomTransactions.iconButton(R.drawable.ic_close, pipe, (NoArgCallback) remembered, null, "source_editor_cancel", 20.0F, false, state, 221184, 72);
                } else {
                    state.X();
                }
                return text;
            }
        }
    }
}
