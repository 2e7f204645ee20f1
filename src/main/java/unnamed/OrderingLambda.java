package unnamed;

/**
 * The word-candidate selectors of the add-word suggestions under the view model's kinds: 23 is
 * SelectorLambdas 24 (a token to its lower-cased word and range), 22 is SelectorLambdas 23 (the
 * range back out of that pair).
 */
public final class OrderingLambda extends SelectorLambdas {
    public OrderingLambda(byte kind) {
        super(kind == 23 ? (byte) 24 : kind == 22 ? (byte) 23 : kind);
    }
}
