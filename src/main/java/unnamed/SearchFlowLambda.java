package unnamed;

/**
 * The steps that SearchViewModel maps its two language flows with (a suspend step that never
 * suspends): kind 0 keeps each definition language that the dictionary flow gives as the view
 * model's lastContext, kind 1 keeps the device language as its pendingContext; both hand the value
 * on unchanged.
 */
public final class SearchFlowLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel owner;
    public final byte kind;

    public SearchFlowLambda(SearchViewModel owner, Object completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        PhoneticInfo language = value instanceof PhoneticInfo ? (PhoneticInfo) value : null;
        if (this.kind == 0) {
            this.owner.lastContext = language;
        } else {
            this.owner.pendingContext = language;
        }
        return value;
    }
}
