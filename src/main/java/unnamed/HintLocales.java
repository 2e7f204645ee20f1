package unnamed;

/** The languages an input method is hinted to offer; DEFAULT hints none (the IME's own). */
public final class HintLocales {
    public static final HintLocales DEFAULT = new HintLocales();

    private HintLocales() {
    }
}
