package unnamed;

/** FilteringSequence under the name the word-detail build filters phrase and link matches by (kind 0 filter). */
public final class FilteredSequence extends FilteringSequence {
    public FilteredSequence(Iterable source, kotlin.jvm.functions.Function1 predicate, byte kind) {
        super(source, predicate, kind);
    }
}
