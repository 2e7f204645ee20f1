package unnamed;

/** What MenuStateProvider kind 13 makes from the consumer its state holds: a menu whose choice goes to that consumer. */
public final class ActionMenu {
    public final ValueConsumer onChoice;

    public ActionMenu(ValueConsumer onChoice) {
        this.onChoice = onChoice;
    }
}
