package unnamed;

/**
 * A part of a modifier chain: {@link ProcessingFactory} (a measuring part) and ErrorHandler are
 * parts. They call no member of it.
 */
public interface ModifierPart {
}
