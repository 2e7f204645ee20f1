package unnamed;

/** The result of a write: {@link WriteFailed} (with its reason) is one. Nothing reads a member of it. */
public interface WriteResult {
}
