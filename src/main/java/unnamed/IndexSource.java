package unnamed;

/**
 * What one interval of a lazy list's items holds (IndexRange.source): the content that the
 * interval's items come from. The callers read no member of it.
 */
public interface IndexSource {
}
