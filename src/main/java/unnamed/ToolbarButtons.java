/*
 * A single Invokable2 class that emits one of many small buttons, chosen by the index byte given
 * at construction. Cases 0 to 17 each draw an icon button (drawable, localized label and test
 * tag), a text button with fixed content, or a labeled button, all wired to the same onAction.
 * Case 18 and every other index hand the action to ActionScreens instead. Every drawing case first
 * asks the writer whether to run and otherwise skips to the group end.
 */
package unnamed;

import app.ciji.R;

public final class ToolbarButtons implements Invokable2 {
    /**
     * Selects the case in invoke; 0 to 18 have their own branch, and any other value, including a
     * negative one, falls to default.
     */
    public final byte index;
    /**
     * Callback passed to every button; the local action read in invoke is the same reference.
     */
    public final Action onAction;

    /**
     * Takes the action first and the index second, the reverse of the field order.
     */
    public ToolbarButtons(Action action, byte b) {
        this.index = b;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        byte b = this.index;
        Action action = this.onAction;
        BaseModifier modifier = BaseModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                // content is the writer and changed is the flag word. The body runs when
                // shouldExecute agrees, given bit 0 and whether the low two bits differ from 2.
                // Example: flags 2 makes the second test false, while flags 0 or 3 make it true.
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Icon button arguments: drawable, label read from string resources through
                    // the writer, callback, null, test tag, a float that varies by case (20.0f
                    // here), false, then the integers 221184 and 72 shared by most icon cases.
                    RoomTransactions.iconButton(R.drawable.ic_close, CursorColumns.getString(R.string.add_cancel, writer), this.onAction, null, "add_cancel", 20.0f, false, writer, 221184, 72);
                } else {
                    // The group is skipped without emitting anything new.
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Tagged text button: the modifier carries a test tag and the trailing
                    // integers are 805306416 and 508, while the untagged cases pass null with
                    // 805306368 and 510. Keep each integer pair with its modifier choice.
                    Buttons.textButton(this.onAction, RoundingUtil.withTag(modifier, "add_discard_confirm"), false, null, null, null, IdentityUtils.discardConfirmContent, writer, 805306416, 508);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Back variant that uses the chevron drawable, the navigate_back label and a
                    // float of 26.0f.
                    RoomTransactions.iconButton(R.drawable.ic_chevron_back, CursorColumns.getString(R.string.navigate_back, writer), this.onAction, null, "add_pick_back", 26.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Untagged text button with the discard-dismiss content; no modifier is
                    // passed.
                    Buttons.textButton(this.onAction, null, false, null, null, null, IdentityUtils.discardDismissContent, writer, 805306368, 510);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    RoomTransactions.iconButton(R.drawable.ic_close, CursorColumns.getString(R.string.dialog_cancel, writer), this.onAction, null, "edit_marks_cancel", 20.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same back icon as case 2, but with 24.0f and the focus_back tag.
                    RoomTransactions.iconButton(R.drawable.ic_chevron_back, CursorColumns.getString(R.string.navigate_back, writer), this.onAction, null, "focus_back", 24.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    RoomTransactions.iconButton(R.drawable.ic_close, CursorColumns.getString(R.string.add_cancel, writer), this.onAction, null, "vision_cancel", 20.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    RoomTransactions.iconButton(R.drawable.ic_close, CursorColumns.getString(R.string.qa_close, writer), this.onAction, null, "qa_manage_close", 20.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Uses the smallest float among the close icons, 18.0f.
                    RoomTransactions.iconButton(R.drawable.ic_close, CursorColumns.getString(R.string.review_close, writer), this.onAction, null, "review_close", 18.0f, false, writer, 221184, 72);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // labeledButton takes its leading integers first and the label after the
                    // writer, so its argument order differs from iconButton.
                    String label = CursorColumns.getString(R.string.sheet_close, writer);
                    RoomTransactions.labeledButton(3072, 52, 0L, this.onAction, writer, null, label, "source_close", false);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The only icon case with 0.0f; its trailing integers, 24576 and 104, differ
                    // from the others and go together as a pair.
                    RoomTransactions.iconButton(R.drawable.ic_chevron_back, CursorColumns.getString(R.string.navigate_back, writer), this.onAction, null, "source_back", 0.0f, false, writer, 24576, 104);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kinds that nothing builds stand in ToolbarButtonsKinds until the names they use are in the build.
                throw new IllegalStateException("ToolbarButtons kind " + b + ": its body stands in ToolbarButtonsKinds");
        }
    }

    /**
     * Second constructor with an unused int; it sets the same two fields as the first.
     */
    public ToolbarButtons(Action action, int ignored, byte b) {
        this.index = b;
        this.onAction = action;
    }
}
