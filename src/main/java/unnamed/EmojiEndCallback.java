package unnamed;

/** The emoji processor's callback: the end of the emoji that covers offset (-1 while none does). */
public final class EmojiEndCallback {
    public final int offset;
    public int end = -1;

    public EmojiEndCallback(int offset) {
        this.offset = offset;
    }
}
