/*
 * Holds the arguments of one LabeledField call so that the composer can run it again, passing the
 * same label, value, callbacks, focus reference and keyboard settings back unchanged.
 */
package unnamed;

/** Composes PcmUtil.LabeledField again with the same arguments (its restart block). */
public final class FieldUpdate implements TwoArgFunction {
    public final String label;
    public final String placeholder;
    public final String value;
    public final Invokable onValueChange;
    public final String testTag;
    public final PackRef focusRef;
    public final boolean isError;
    public final int keyboardType;
    public final boolean isLast;
    public final Action onDone;
    /**
     * The change flags of the first call, given a set lowest bit when the call is repeated.
     */
    public final int changedFlags;
    /**
     * Passed back unchanged as the last argument of LabeledField.
     */
    public final int defaults;

    public FieldUpdate(String label, String placeholder, String value, Invokable onValueChange, String testTag, PackRef focusRef, boolean isError, int keyboardType, boolean isLast, Action onDone, int changedFlags, int defaults) {
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.onValueChange = onValueChange;
        this.testTag = testTag;
        this.focusRef = focusRef;
        this.isError = isError;
        this.keyboardType = keyboardType;
        this.isLast = isLast;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer's own flags argument is not read; the stored flags with the lowest bit set
        // go through FlagUtils.updateChangedFlags instead.
        PcmUtil.LabeledField(this.label, this.placeholder, this.value, this.onValueChange, this.testTag, this.focusRef, this.isError, this.keyboardType, this.isLast, this.onDone, (Composer) composer, FlagUtils.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
