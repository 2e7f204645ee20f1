package unnamed;

/**
 * The receiver of a lazy list item's content (the item scope): the topic chooser's create-or-use
 * row is composed in one. {@link LazyListScope} passes itself.
 */
public interface ListItemScope {
}
