package unnamed;

/**
 * The list serializer of ElementSerializer's values (DefaultValueFactory's kind 3, moved here
 * verbatim so that DefaultValueFactory does not wait for ElementSerializer, a name no file of the
 * build declares).
 */
public final class ElementListDefault implements Action {

    @Override
    public final Object invoke() {
        return new FontTaskScope(ElementSerializer.INSTANCE);
    }
}
