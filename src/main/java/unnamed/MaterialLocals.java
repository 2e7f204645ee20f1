package unnamed;

/** The colour scheme local (a MaterialColors; the baseline light scheme where no theme provides one). */
public final class MaterialLocals {
    public static final ProvidableLocal COLOR_SCHEME = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> new d20(MaterialColors.BASELINE.clone()));

    private MaterialLocals() {
    }
}
