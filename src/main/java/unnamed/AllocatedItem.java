package unnamed;

/** What a memory accessor's allocate answers (MemoryAccessor); its callers hand it on. */
public class AllocatedItem {
}
