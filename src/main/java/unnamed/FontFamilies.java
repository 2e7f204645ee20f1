/*
 * Exposes one DefaultFontFamily default and two GenericFontFamily families, sans-serif and monospace, as shared constants.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFontFamily Default = new DefaultFontFamily();
    public static final GenericFontFamily SansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily Monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
    public static final GenericFontFamily monospace = Monospace;
}
