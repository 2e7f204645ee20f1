package unnamed;

/** An int value held in an object; {@link IntConstants} makes one of 0 when it loads. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
