package unnamed;

/**
 * The word-candidate predicates of the add-word suggestions under the view model's kinds: 15 is
 * PredicateLambdas 26 (a token ranked 5000 or more), 16 is PredicateLambdas 27 (a blank word).
 */
public final class CandidateLambda extends PredicateLambdas {
    public CandidateLambda(byte kind) {
        super(kind == 15 ? (byte) 26 : kind == 16 ? (byte) 27 : kind);
    }
}
