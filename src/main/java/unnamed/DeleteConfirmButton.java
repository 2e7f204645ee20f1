/*
 * Composes the confirming button of a delete dialog. Its tap clears the dialog's target, then
 * hands the topic to onDelete.
 */
package unnamed;

/**
 * The "Delete" button of the topic manage sheet's delete dialog: a tap closes the dialog and hands
 * onDelete the topic (its ManagedTopic).
 */
public final class DeleteConfirmButton implements TwoArgFunction {
    public final ValueConsumer onDelete;
    public final ManagedTopic topic;
    /**
     * Setting this to null is what closes the dialog.
     */
    public final MutableValue deleteTarget;

    public DeleteConfirmButton(ValueConsumer onDelete, ManagedTopic topic, MutableValue deleteTarget) {
        this.onDelete = onDelete;
        this.topic = topic;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) == 2, no argument changed and the composer may skip, so the group
        // ends without composing the button again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.dialog_delete, composer), new Delete(this), null,
                "topic_delete_confirm_button", true, composer, 0, 4);
        return Unit.INSTANCE;
    }

    private static final class Delete implements Action {
        private final DeleteConfirmButton button;

        Delete(DeleteConfirmButton button) {
            this.button = button;
        }

        /**
         * The target is cleared before onDelete runs. The dialog is closed even if onDelete
         * throws.
         */
        @Override
        public Object invoke() {
            button.deleteTarget.setValue(null);
            button.onDelete.accept(button.topic);
            return Unit.INSTANCE;
        }
    }
}
