package unnamed;

/** A text field's keyboard actions (the sync server dialog's: Done saves). */
public final class FieldKeyboardActions {
    public final ValueConsumer onDone;

    public FieldKeyboardActions(ValueConsumer onDone, Object onGo, Object onNext, int defaults) {
        this.onDone = onDone;
    }
}
