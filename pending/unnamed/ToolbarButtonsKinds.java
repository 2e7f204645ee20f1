package unnamed;

import app.ciji.R;

/**
 * ToolbarButtons' buttons that nothing in the first commit builds and whose names are not in the
 * build yet, moved here verbatim (kinds 4, 5, 6, 10, 11, 14, 15, 18 and the default: the
 * quick-action, editor dialogs' text buttons and the ActionScreens hand-offs), so
 * that ToolbarButtons (kind 9 is the vision sheet's close button) does not wait for them. The index
 * selects the branch, as in ToolbarButtons.
 */
public final class ToolbarButtonsKinds implements Invokable2 {
    public final byte index;
    public final Action onAction;

    public ToolbarButtonsKinds(Action action, byte b) {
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
            case 4: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 4 to 6 pass values from QuickActionComposablesKt as the button
                    // content, and only case 4 carries a tag.
                    Buttons.textButton(this.onAction, RoundingUtil.withTag(modifier, "pack_remove_confirm_all"), false, null, null, null, QuickActionComposablesKt.cardEnterTransition, writer, 805306416, 508);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, null, false, null, null, null, QuickActionComposablesKt.cardExitTransition, writer, 805306368, 510);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, null, false, null, null, null, QuickActionComposablesKt.dialogEnterTransition, writer, 805306368, 510);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, RoundingUtil.withTag(modifier, "qa_delete_confirm"), false, null, null, null, ComposeUiHelpers.deleteConfirmContent, writer, 805306416, 508);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, null, false, null, null, null, ComposeUiHelpers.deleteDismissContent, writer, 805306368, 510);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, RoundingUtil.withTag(modifier, "editor_discard"), false, null, null, null, PickerComposables.editorDiscardContent, writer, 805306416, 508);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ProtoWriter writer = (ProtoWriter) content;
                int flags = (Integer) changed;
                if (writer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Buttons.textButton(this.onAction, null, false, null, null, null, PickerComposables.editorDismissContent, writer, 805306368, 510);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ProtoWriter writer = (ProtoWriter) content;
                ((Integer) changed).intValue();
                // There is no shouldExecute check here, so the ActionScreens call is made on every
                // invoke.
                ActionScreens.show(action, writer, WireTypes.changedFlags(1));
                return unit;
            }
            default: {
                ProtoWriter writer = (ProtoWriter) content;
                ((Integer) changed).intValue();
                // Any index above 18 or below 0 lands here and goes to the alternate screen.
                ActionScreens.showAlternate(action, writer, WireTypes.changedFlags(1));
                return unit;
            }
        }
    }
}
