package unnamed;

/**
 * One part of a {@link QuadKey}. The key only stores, compares and hashes its parts; it calls no
 * member of this type.
 */
public interface KeyPart {
}
