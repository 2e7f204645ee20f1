package unnamed;

/**
 * What a {@link Transformer} takes beside the modifier it turns into another. Transformer calls no
 * member of it.
 */
public interface Aligner {
}
