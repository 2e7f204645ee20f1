package unnamed;

/**
 * A paragraph alignment (the values of TextAlignUtil), boxed as the text composables take it;
 * TextAlignment, TextAlignValue and TextOption are its other names (subclasses), and this name is
 * the one the text composable's restart block holds.
 */
public class Wrapper2 {
    public final int value;

    public Wrapper2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Wrapper2 && ((Wrapper2) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return TextAlignUtil.describe(this.value);
    }
}
