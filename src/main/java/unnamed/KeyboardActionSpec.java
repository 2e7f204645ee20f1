package unnamed;

/**
 * What a text field does on the keyboard's action keys. The source sheet's fields give only
 * onDone (the others, onGo, onNext and onPrevious, stay the default behaviour). Bit 1 of defaults
 * leaves onDone null.
 */
public final class KeyboardActionSpec {
    public static final KeyboardActionSpec DEFAULT = new KeyboardActionSpec(null, null, null, null, 15);

    public final Invokable onDone;

    public KeyboardActionSpec(Invokable onDone, Invokable onGo, Invokable onNext, Invokable onPrevious, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
    }
}
