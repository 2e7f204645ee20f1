package unnamed;

/** One step of folding a modifier chain: the value so far and an element give the next value. */
public interface FoldOperation extends Invokable2 {
}
