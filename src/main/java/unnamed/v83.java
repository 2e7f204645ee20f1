package unnamed;

/** A colour held as the default value of composition local kind 8 of DefaultValueFactory2 (j21 name). */
public final class v83 {
    public final long color;

    public v83(long color) {
        this.color = color;
    }
}
