package unnamed;

/** The channel a memory accessor is set up on and makes its accessors for (MemoryAccessor); it is handed on, its members unread. */
public class Channel2 {
}
