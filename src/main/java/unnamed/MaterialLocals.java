package unnamed;

/** The colour scheme local (a MaterialColors; the baseline light scheme where no theme provides one). */
public final class MaterialLocals {
    public static final rn0 COLOR_SCHEME = new rn0(
            (kotlin.jvm.functions.Function0<Object>) () -> new d20(MaterialColors.BASELINE.clone()), (byte) 0);

    private MaterialLocals() {
    }
}
