package unnamed;

/** A leaf of the source-info tree that MemoryAccessor.search matches by identity. */
public class SourceInfoEntry {
}
