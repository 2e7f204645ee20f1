/*
 * Composes the manage sheet's body from values its caller has already worked out (the trimmed
 * query, its exact match, the filtered topics) and from four shared state holders. Taps never draw
 * a dialog or change a topic here. They only write queryState, renameTarget, renameText or
 * deleteTarget, or call onCreate and onToggle. Each nested action class captures just what its own
 * tap needs.
 */
package unnamed;

import app.ciji.R;
import java.util.List;

/**
 * The body of the topic manage sheet (TopicComposables.TopicManageSheet), composed in the sheet's
 * column: the title with the done button (closes the sheet), the field that both filters the
 * topics and names a new one, a "Create" button for a name no topic has yet (or "Use" for the
 * unselected topic of that exact name), and one manage row per filtered topic, whose menu opens
 * the rename dialog (the topic and its name as the edited text) or the delete dialog.
 */
public final class ManageSheetContent implements Function3 {
    public final String title;
    public final List selectedItems;
    public final Object sheetState;
    /**
     * The trimmed field text: it decides the Create branch, fills both button labels and is what
     * Create passes to onCreate.
     */
    public final String trimmedQuery;
    /**
     * The listed topic named exactly trimmedQuery, or null; together with the query it picks which
     * of the three branches below runs.
     */
    public final ManagedTopic exactMatch;
    public final ValueConsumer onCreate;
    public final List filtered;
    public final ValueConsumer onToggle;
    public final Action closeSheet;
    /**
     * Holds the field's text: read for the field's value, written by SetState on each edit and
     * cleared by Create.
     */
    public final StateHolder queryState;
    /**
     * renameTarget and renameText are written only by OpenRename, and deleteTarget only by
     * OpenDelete.
     */
    public final StateHolder renameTarget;
    public final StateHolder renameText;
    public final StateHolder deleteTarget;

    public ManageSheetContent(String title, List selectedItems, Object sheetState, String trimmedQuery, ManagedTopic exactMatch,
            ValueConsumer onCreate, List filtered, ValueConsumer onToggle, Action closeSheet, StateHolder queryState,
            StateHolder renameTarget, StateHolder renameText, StateHolder deleteTarget) {
        this.title = title;
        this.selectedItems = selectedItems;
        this.sheetState = sheetState;
        this.trimmedQuery = trimmedQuery;
        this.exactMatch = exactMatch;
        this.onCreate = onCreate;
        this.filtered = filtered;
        this.onToggle = onToggle;
        this.closeSheet = closeSheet;
        this.queryState = queryState;
        this.renameTarget = renameTarget;
        this.renameText = renameText;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The whole body is skipped when the composer allows it. With changed 0x10 the second
        // argument is false, so the last output may be reused. With 0x11 or 0x01 it is true, so
        // the body runs.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelBlock.text(title, composer);
        TopicComposables.manageDoneButton(closeSheet, composer, 0);
        UiKit.textField((String) queryState.getValue(), new SetState(queryState), FormLabel.testTag(Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F),
                "topic_manage_query_field"), true, null, null, null, true, 0, 0, null, null, null, null, null, composer, 0, 0, 0x8600);
        // Each branch opens its own replace group key, and the last opens an empty one, so the
        // group structure is the same whichever branch runs. A query "Verbs" with no match shows
        // Create, and a match that is not selected shows Use. An empty query without a match, or a
        // match already selected, shows no button.
        if (trimmedQuery.length() != 0 && exactMatch == null) {
            composer.startReplaceGroup(-1123810142);
            String label = String.format(SearchStrings.stringResource(R.string.topic_manage_create_fmt, composer), trimmedQuery);
            NavButtons.textButton(label, new Create(this), null, "topic_manage_create_button", true, composer, 0, 4);
            composer.endGroup(false);
        } else if (exactMatch != null && !exactMatch.selected) {
            composer.startReplaceGroup(-1123805371);
            String label = String.format(SearchStrings.stringResource(R.string.topic_manage_use_fmt, composer), trimmedQuery);
            NavButtons.textButton(label, new Toggle(onToggle, exactMatch), null, "topic_manage_use_button", true, composer, 0, 4);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1123801290);
            composer.endGroup(false);
        }
        // The size is read once. A row is first at index 0 and last at count - 1, so with three
        // topics rows 0 and 2 get those flags, and a single topic gets both.
        int count = filtered.size();
        for (int i = 0; i < count; i++) {
            ManagedTopic item = (ManagedTopic) filtered.get(i);
            // Keyed by the topic, so each row keeps its own menu state as the filter changes.
            composer.startMovableGroup(-1123790011, item.topic.id);
            TopicComposables.TopicManageRow(item, i == 0, i == count - 1, new Toggle(onToggle, item), new OpenRename(this, item),
                    new OpenDelete(deleteTarget, item), composer, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }

    private static final class SetState implements ValueConsumer {
        private final StateHolder state;

        SetState(StateHolder state) {
            this.state = state;
        }

        @Override
        public Object accept(Object value) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }

    private static final class Create implements Action {
        private final ManageSheetContent content;

        Create(ManageSheetContent content) {
            this.content = content;
        }

        @Override
        public Object invoke() {
            // The name is taken from trimmedQuery, a value captured when this body was composed,
            // so clearing queryState afterwards does not change what onCreate receives.
            content.onCreate.accept(content.trimmedQuery);
            content.queryState.setValue("");
            return Unit.INSTANCE;
        }
    }

    private static final class Toggle implements Action {
        private final ValueConsumer onToggle;
        private final ManagedTopic item;

        Toggle(ValueConsumer onToggle, ManagedTopic item) {
            this.onToggle = onToggle;
            this.item = item;
        }

        @Override
        public Object invoke() {
            onToggle.accept(item);
            return Unit.INSTANCE;
        }
    }

    private static final class OpenRename implements Action {
        private final ManageSheetContent content;
        private final ManagedTopic item;

        OpenRename(ManageSheetContent content, ManagedTopic item) {
            this.content = content;
            this.item = item;
        }

        @Override
        public Object invoke() {
            String name = item.topic.name;
            // A null topic name becomes an empty edited text, so the rename text never starts as
            // null.
            content.renameText.setValue(name == null ? "" : name);
            content.renameTarget.setValue(item);
            return Unit.INSTANCE;
        }
    }

    private static final class OpenDelete implements Action {
        private final StateHolder deleteTarget;
        private final ManagedTopic item;

        OpenDelete(StateHolder deleteTarget, ManagedTopic item) {
            this.deleteTarget = deleteTarget;
            this.item = item;
        }

        @Override
        public Object invoke() {
            // Only records which topic the delete dialog is for; nothing is removed here.
            deleteTarget.setValue(item);
            return Unit.INSTANCE;
        }
    }
}
