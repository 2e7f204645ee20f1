package unnamed;

/** TransformingSequence under the name the add-word view model builds it by. */
public final class KeyedSequence extends TransformingSequence {
    public KeyedSequence(Iterable source, kotlin.jvm.functions.Function1 transform, byte kind) {
        super(source, transform, kind);
    }
}
