package unnamed;

/** What a flow's buffer does when it is full, under its short name (kotlinx's BufferOverflow). */
public enum qv {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
