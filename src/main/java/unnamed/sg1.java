package unnamed;

/** A text field's keyboard actions (the sync server dialog's: Done saves). */
public final class sg1 {
    public final ValueConsumer onDone;

    public sg1(ValueConsumer onDone, Object onGo, Object onNext, int defaults) {
        this.onDone = onDone;
    }
}
