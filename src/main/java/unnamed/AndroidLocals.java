package unnamed;

/** The host's context local under the names some screens read it by; see UiLocals. */
public final class AndroidLocals {
    public static final ProvidableLocal CONTEXT = UiLocals.CONTEXT;
    public static final ProvidableLocal context = UiLocals.CONTEXT;

    private AndroidLocals() {
    }
}
