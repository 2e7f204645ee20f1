/*
 * Captures the arguments of one ComposableHost.render call so the call can be replayed later with
 * a new Composer. invoke passes every stored value back unchanged. The one exception is the
 * changed flags, which get bit 0 set and are then passed through FlagsUtil.updateChangedFlags. The
 * second argument of invoke must be a non-null Integer, but its value is not used.
 */
package unnamed;

public final class ProcessRunner implements Function2 {
    public final Modifier2 modifier;
    public final CornerShape cornerShape;
    public final ContentState contentState;
    public final ItemContent content;
    public final HistoryEntry historyEntry;
    public final CompletionListener completionListener;
    public final boolean isPreview;
    public final ActionCallback onAction;
    public final ValueConsumer onValue;
    /**
     * Both flag fields are stored as shorts, so the constructor's casts drop any bits above the
     * low 16.
     */
    public final short changed;
    public final short defaults;

    public ProcessRunner(Modifier2 modifier, CornerShape cornerShape, ContentState contentState, ItemContent content, HistoryEntry historyEntry, CompletionListener completionListener, boolean isPreview, ActionCallback onAction, ValueConsumer onValue, int changed, int defaults) {
        this.modifier = modifier;
        this.cornerShape = cornerShape;
        this.contentState = contentState;
        this.content = content;
        this.historyEntry = historyEntry;
        this.completionListener = completionListener;
        this.isPreview = isPreview;
        this.onAction = onAction;
        this.onValue = onValue;
        this.changed = (short) changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Masking with 0xFFFF turns the stored short back into its unsigned 16-bit value before
        // bit 0 is set. For example, a stored changed of 6 becomes 7.
        int updatedFlags = FlagsUtil.updateChangedFlags((this.changed & 0xFFFF) | 1);
        ComposableHost.render(this.modifier, this.cornerShape, this.contentState, this.content, this.historyEntry, this.completionListener, this.isPreview, this.onAction, this.onValue, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
