package unnamed;

/** Composition locals under the names some screens read them by. */
public final class Locals {
    public static final ProvidableLocal ContentColor = unnamed.ContentColor.LOCAL;

    private Locals() {
    }
}
