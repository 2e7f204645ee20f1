/*
 * Serves two dialog parts from one class: each constructor packs its six arguments into values in
 * a fixed order and sets backup, and invoke picks between a row of two buttons and a column of
 * text and buttons from that flag. Every button gets a Step that shares the same values array and
 * reads its arguments by position, so the constructors' order and Step's indices must change
 * together. Steps 0 and 1 belong to the backup form, and 2 and 3 to the text form.
 */
package unnamed;

import android.content.Context;

/**
 * Dialog parts with their actions. The Home text dialog's body: the element's text, then "Open"
 * for its web address (when the screen opens links) and for the element. The settings' backup
 * export dialog's buttons: "Save to file" (the document picker, the backup handed to the export
 * step) and "Share" (the share sheet). Each action closes its dialog first.
 */
public final class DialogActionsBlock implements TwoArgFunction {
    /**
     * True only from the backup constructor; it chooses the layout in invoke and so which Step
     * indices get used.
     */
    private final boolean backup;
    private final Object[] values;

    /** The Home text dialog's body. */
    public DialogActionsBlock(String text, ValueConsumer onOpenLink, String link, ValueConsumer onOpen, FeedItem item,
            MutableState selected) {
        this.backup = false;
        this.values = new Object[] {text, onOpenLink, link, onOpen, item, selected};
    }

    /** The backup export dialog's buttons. */
    public DialogActionsBlock(Context context, BackupFile exported, ActivityLauncher saveLauncher, MutableState exportState,
            MutableState errorState, MutableState saveState) {
        this.backup = true;
        this.values = new Object[] {context, exported, saveLauncher, exportState, errorState, saveState};
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to recompose, the group is skipped and its earlier
        // output stays on screen.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (backup) {
            KitNodes.row(Arrangements.END, Layouts.CENTER_VERTICALLY, IdentityModifier.INSTANCE, composer);
            // The labels are ScreenContentLambda3's: 22 "Save to file", 21 "Share".
            Buttons.textButton(new Step(values, 0), null, true, null, null, null,
                    new ComposableLambda(-1590235622, false, new ScreenContentLambda3((byte) 22)), composer, 0, 2);
            Buttons.textButton(new Step(values, 1), null, true, null, null, null,
                    new ComposableLambda(-1590235621, false, new ScreenContentLambda3((byte) 21)), composer, 0, 2);
            composer.end(true);
        } else {
            KitNodes.column(Arrangements.TOP, Layouts.START, IdentityModifier.INSTANCE, composer);
            LabelBlock.text((String) values[0], composer);
            String open = SearchStrings.stringResource(app.ciji.R.string.qa_preview_open, composer);
            // The link button appears only with both a link handler and a link, and its label is
            // the link text itself; with either one null the column shows only the text and the
            // Open button.
            if (values[1] != null && values[2] != null) {
                LabelBlock.button((String) values[2], new Step(values, 2), composer);
            }
            LabelBlock.button(open, new Step(values, 3), composer);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    private static final class Step implements Action {
        private final Object[] values;
        private final int step;

        Step(Object[] values, int step) {
            this.values = values;
            this.step = step;
        }

        @Override
        public Object invoke() {
            switch (step) {
                case 0: {
                    // The backup goes into the save state before the picker launches with its
                    // name, so the step that runs once the picker returns can find what to write.
                    BackupFile exported = (BackupFile) values[1];
                    ((MutableState) values[3]).setValue(null);
                    ((MutableState) values[5]).setValue(exported);
                    ((ActivityLauncher) values[2]).launch(exported.name);
                    break;
                }
                case 1: {
                    BackupFile exported = (BackupFile) values[1];
                    ((MutableState) values[3]).setValue(null);
                    ComposeScreensKt.shareFile((Context) values[0], (MutableState) values[4], exported.file,
                            "application/json");
                    break;
                }
                // Clears the selected element, which closes the dialog, and then hands the link to
                // the link handler.
                case 2:
                    ((MutableState) values[5]).setValue(null);
                    ((ValueConsumer) values[1]).accept(values[2]);
                    break;
                default:
                    ((MutableState) values[5]).setValue(null);
                    // With no open handler the dialog still closes, but nothing opens.
                    if (values[3] != null) {
                        ((ValueConsumer) values[3]).accept(values[4]);
                    }
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
