package unnamed;

/** A lazily computed sequence of values (Kotlin's Sequence): each iteration computes them again. */
public interface ValueSequence extends Iterable {
}
