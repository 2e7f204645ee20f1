package unnamed;

/** Writes to the layout node being composed, as the p71 files call it (gb2 under this name). */
public final class q92 {
    private q92() {
    }

    public static void P(r11 setter, Composer composer, Object value) {
        gb2.B(setter, composer, value);
    }

    public static void J(Composer composer, r11 step) {
        gb2.x(composer, step);
    }
}
