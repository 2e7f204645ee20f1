/*
 * Holds every argument of one WordCard call, the changed flags included, and replays that call
 * with them and the composer it is handed. It acts as a two-argument callback: the composer comes
 * in as the first argument, and the replay returns the unit value.
 */
package unnamed;

import java.util.List;

/** Keeps the arguments of one {@link WordTextComposables#WordCard} call so that the composable can run again with them. */
public final class WordCardRestart implements Callback2 {
    private final String words;
    private final List marks;
    private final Integer repIndex;
    private final int activeRepeatIndex;
    private final boolean hasMoreReps;
    private final ValueConsumer onCharPress;
    private final ValueConsumer onActiveCharChange;
    private final ComposableBlock bottomTrailing;
    private final Action onMenuAction;
    private final UiModifier modifier;
    private final SuggestionState askState;
    /**
     * The changed flags of the captured call; each replay starts from these, not from any flags
     * the caller passes.
     */
    private final int changed;

    public WordCardRestart(String words, List marks, Integer repIndex, int activeRepeatIndex, boolean hasMoreReps, ValueConsumer onCharPress,
            ValueConsumer onActiveCharChange, ComposableBlock bottomTrailing, Action onMenuAction, UiModifier modifier, SuggestionState askState,
            int changed) {
        this.words = words;
        this.marks = marks;
        this.repIndex = repIndex;
        this.activeRepeatIndex = activeRepeatIndex;
        this.hasMoreReps = hasMoreReps;
        this.onCharPress = onCharPress;
        this.onActiveCharChange = onActiveCharChange;
        this.bottomTrailing = bottomTrailing;
        this.onMenuAction = onMenuAction;
        this.modifier = modifier;
        this.askState = askState;
        this.changed = changed;
    }

    /**
     * changedArg is never read, so a replay's flags depend only on the captured ones.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The restart is forced (bit 0), and the other flags pass through updateChangedFlags.
        WordTextComposables.WordCard(this.words, this.marks, this.repIndex, this.activeRepeatIndex, this.hasMoreReps, this.onCharPress,
                this.onActiveCharChange, this.bottomTrailing, this.onMenuAction, this.modifier, this.askState, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        // The callback has no result of its own, so it answers the unit value.
        return UnitValue.INSTANCE;
    }
}
