package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The "Rename" button of the topic manage sheet's rename dialog (TopicComposables.TopicManageSheet):
 * enabled while the edited name is not blank; a tap closes the dialog and hands onRename the topic
 * (its ManagedTopic), the trimmed name and the action that tells of a name already taken (the
 * conflict message as a toast), which onRename runs when another topic has that name.
 */
public final class RenameConfirmButton implements TwoArgFunction {
    public final ComposableBlock onRename;
    public final StateHolder renameText;
    public final StateHolder renameTarget;
    public final ManagedTopic topic;
    public final Context context;
    public final String conflictMessage;

    public RenameConfirmButton(ComposableBlock onRename, StateHolder renameText, StateHolder renameTarget, ManagedTopic topic,
            Context context, String conflictMessage) {
        this.onRename = onRename;
        this.renameText = renameText;
        this.renameTarget = renameTarget;
        this.topic = topic;
        this.context = context;
        this.conflictMessage = conflictMessage;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = String.valueOf(renameText.getValue()).trim();
        NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.topic_rename_action, composer), new Rename(this, name),
                null, null, name.length() != 0, composer, 0, 4);
        return Unit.INSTANCE;
    }

    private static final class Rename implements Action {
        private final RenameConfirmButton button;
        private final String name;

        Rename(RenameConfirmButton button, String name) {
            this.button = button;
            this.name = name;
        }

        @Override
        public Object invoke() {
            button.renameTarget.setValue(null);
            button.onRename.invoke(button.topic, name, new Conflict(button));
            return Unit.INSTANCE;
        }
    }

    private static final class Conflict implements Action {
        private final RenameConfirmButton button;

        Conflict(RenameConfirmButton button) {
            this.button = button;
        }

        @Override
        public Object invoke() {
            Toast.makeText(button.context, button.conflictMessage, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
    }
}
