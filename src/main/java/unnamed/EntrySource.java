package unnamed;

/**
 * A source of entries: {@link IdSetHolder} is one (a set of ids kept by reference). IdSetHolder
 * calls no member of it.
 */
public interface EntrySource {
}
