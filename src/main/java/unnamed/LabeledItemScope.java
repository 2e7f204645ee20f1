package unnamed;

/** The scope a labeled item's content is composed in. */
public interface LabeledItemScope {
}
