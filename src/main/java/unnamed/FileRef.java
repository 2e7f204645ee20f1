package unnamed;

/**
 * A reference to a file: {@link OpenFile} (a path) is one. OpenFile calls no member of it.
 */
public interface FileRef {
}
