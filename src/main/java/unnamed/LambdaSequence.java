package unnamed;

/** FilteringSequence under the name the add-word view model builds it by (kind 0 filter, 1 filterNot). */
public final class LambdaSequence extends FilteringSequence {
    public LambdaSequence(Iterable source, kotlin.jvm.functions.Function1 predicate, byte kind) {
        super(source, predicate, kind);
    }
}
