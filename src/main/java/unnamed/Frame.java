package unnamed;

/**
 * A frame that the files make, keep and hand on without reading a member of it (LockedSlots'
 * index, the frames StackPopAction pops, the frame a FrameAction applies to, a suspended
 * collection's saved local); it holds nothing of its own.
 */
public final class Frame {
}
