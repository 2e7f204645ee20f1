package unnamed;

/**
 * The click of the topic manage sheet's create-or-use row (SwitchedContentLambda's default kind):
 * hands the typed query to onCreate (which links an existing topic of that name or makes one) and
 * empties the query field, as the sheet's own create action does.
 */
public final class CreateTopicLambda implements Action {
    public final ValueConsumer onCreate;
    public final String query;
    public final MutableStateRef state;
    public final byte kind;

    public CreateTopicLambda(ValueConsumer onCreate, String query, MutableStateRef state, byte kind) {
        this.onCreate = onCreate;
        this.query = query;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.onCreate.accept(this.query);
        this.state.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
