/*
 * Exposes one bj0 default and two a81 families, sans-serif and monospace, as shared constants.
 */
package unnamed;

public abstract class FontFamilies {
    public static final bj0 Default = new bj0();
    public static final a81 SansSerif = new a81("sans-serif", "FontFamily.SansSerif");
    public static final a81 Monospace = new a81("monospace", "FontFamily.Monospace");
    public static final a81 monospace = Monospace;
}
