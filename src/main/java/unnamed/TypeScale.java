/*
 * Stores one typography as named text-style fields. The constructor reads a 30-entry array once
 * and puts each entry under its scale name, then again under its alias names, so the aliases hold
 * the very same objects. defaultStyles builds such an array from a 15-row table and adds a bolder
 * twin for each row. style turns one row into a TextStyle2 whose sizes are in sp. Every field is
 * final, so nothing changes after construction.
 */
package unnamed;

/**
 * The theme's typography: the Material type scale (display, headline, title, body and label, each
 * large, medium and small) and its emphasized twins, as text styles. The screens read the styles
 * by their names, as the j21 files read them by a letter in the same order (a displayLarge ...
 * j bodyLarge, k bodyMedium ...), as levels (level1 display ... level5 label, level6 to 10 the
 * emphasized ones; Large, Medium, Small) and under a few other names (bodyText, caption, ...).
 * AppTypography, TypographyHolder, ThemeTypography and hd4 are this under other names
 * (subclasses); the object a theme gives is an hd4.
 */
public class TypeScale {
    /**
     * These 30 scale fields take indexes 0 to 29 in declaration order; every later field only
     * repeats one of these objects.
     */
    public final TextStyle2 displayLarge;
    public final TextStyle2 displayMedium;
    public final TextStyle2 displaySmall;
    public final TextStyle2 headlineLarge;
    public final TextStyle2 headlineMedium;
    public final TextStyle2 headlineSmall;
    public final TextStyle2 titleLarge;
    public final TextStyle2 titleMedium;
    public final TextStyle2 titleSmall;
    public final TextStyle2 bodyLarge;
    public final TextStyle2 bodyMedium;
    public final TextStyle2 bodySmall;
    public final TextStyle2 labelLarge;
    public final TextStyle2 labelMedium;
    public final TextStyle2 labelSmall;
    public final TextStyle2 displayLargeEmphasized;
    public final TextStyle2 displayMediumEmphasized;
    public final TextStyle2 displaySmallEmphasized;
    public final TextStyle2 headlineLargeEmphasized;
    public final TextStyle2 headlineMediumEmphasized;
    public final TextStyle2 headlineSmallEmphasized;
    public final TextStyle2 titleLargeEmphasized;
    public final TextStyle2 titleMediumEmphasized;
    public final TextStyle2 titleSmallEmphasized;
    public final TextStyle2 bodyLargeEmphasized;
    public final TextStyle2 bodyMediumEmphasized;
    public final TextStyle2 bodySmallEmphasized;
    public final TextStyle2 labelLargeEmphasized;
    public final TextStyle2 labelMediumEmphasized;
    public final TextStyle2 labelSmallEmphasized;
    /**
     * a to o repeat indexes 0 to 14, so a is displayLarge, j is bodyLarge and o is labelSmall.
     */
    public final TextStyle2 a;
    public final TextStyle2 b;
    public final TextStyle2 c;
    public final TextStyle2 d;
    public final TextStyle2 e;
    public final TextStyle2 f;
    public final TextStyle2 g;
    public final TextStyle2 h;
    public final TextStyle2 i;
    public final TextStyle2 j;
    public final TextStyle2 k;
    public final TextStyle2 l;
    public final TextStyle2 m;
    public final TextStyle2 n;
    public final TextStyle2 o;
    /**
     * Each level takes three consecutive indexes: level1 is 0 to 2 (display), level5 is 12 to 14
     * (label), level6 is 15 to 17 (emphasized display) and level10 is 27 to 29 (emphasized label).
     */
    public final TextStyle2 level1Large;
    public final TextStyle2 level1Medium;
    public final TextStyle2 level1Small;
    public final TextStyle2 level2Large;
    public final TextStyle2 level2Medium;
    public final TextStyle2 level2Small;
    public final TextStyle2 level3Large;
    public final TextStyle2 level3Medium;
    public final TextStyle2 level3Small;
    public final TextStyle2 level4Large;
    public final TextStyle2 level4Medium;
    public final TextStyle2 level4Small;
    public final TextStyle2 level5Large;
    public final TextStyle2 level5Medium;
    public final TextStyle2 level5Small;
    public final TextStyle2 level6Large;
    public final TextStyle2 level6Medium;
    public final TextStyle2 level6Small;
    public final TextStyle2 level7Large;
    public final TextStyle2 level7Medium;
    public final TextStyle2 level7Small;
    public final TextStyle2 level8Large;
    public final TextStyle2 level8Medium;
    public final TextStyle2 level8Small;
    public final TextStyle2 level9Large;
    public final TextStyle2 level9Medium;
    public final TextStyle2 level9Small;
    public final TextStyle2 level10Large;
    public final TextStyle2 level10Medium;
    public final TextStyle2 level10Small;
    /**
     * Each loose name below repeats one plain style, and several share one; bodyText, textStyle
     * and typographyExtras are all bodyLarge (index 9).
     */
    public final TextStyle2 bodyText;
    public final TextStyle2 bodyStyle;
    public final TextStyle2 textStyle;
    public final TextStyle2 typographyExtras;
    public final TextStyle2 captionText;
    public final TextStyle2 captionStyle;
    public final TextStyle2 caption;
    public final TextStyle2 body;
    public final TextStyle2 labelStyle;
    public final TextStyle2 label;
    public final TextStyle2 badgeText;
    public final TextStyle2 tileLabel;
    public final TextStyle2 cardTitle;
    public final TextStyle2 headline;
    public final TextStyle2 title;
    public final TextStyle2 titleStyle;
    public final TextStyle2 subtitle;
    public final TextStyle2 overline;

    /** Takes the 30 styles in order: the 15 of the scale, then their emphasized twins. */
    public TypeScale(TextStyle2[] styles) {
        // The array must hold at least 30 entries, or this throws ArrayIndexOutOfBoundsException.
        // A null entry is stored as it is under each of its names.
        this.displayLarge = styles[0];
        this.displayMedium = styles[1];
        this.displaySmall = styles[2];
        this.headlineLarge = styles[3];
        this.headlineMedium = styles[4];
        this.headlineSmall = styles[5];
        this.titleLarge = styles[6];
        this.titleMedium = styles[7];
        this.titleSmall = styles[8];
        this.bodyLarge = styles[9];
        this.bodyMedium = styles[10];
        this.bodySmall = styles[11];
        this.labelLarge = styles[12];
        this.labelMedium = styles[13];
        this.labelSmall = styles[14];
        this.displayLargeEmphasized = styles[15];
        this.displayMediumEmphasized = styles[16];
        this.displaySmallEmphasized = styles[17];
        this.headlineLargeEmphasized = styles[18];
        this.headlineMediumEmphasized = styles[19];
        this.headlineSmallEmphasized = styles[20];
        this.titleLargeEmphasized = styles[21];
        this.titleMediumEmphasized = styles[22];
        this.titleSmallEmphasized = styles[23];
        this.bodyLargeEmphasized = styles[24];
        this.bodyMediumEmphasized = styles[25];
        this.bodySmallEmphasized = styles[26];
        this.labelLargeEmphasized = styles[27];
        this.labelMediumEmphasized = styles[28];
        this.labelSmallEmphasized = styles[29];
        this.a = styles[0];
        this.b = styles[1];
        this.c = styles[2];
        this.d = styles[3];
        this.e = styles[4];
        this.f = styles[5];
        this.g = styles[6];
        this.h = styles[7];
        this.i = styles[8];
        this.j = styles[9];
        this.k = styles[10];
        this.l = styles[11];
        this.m = styles[12];
        this.n = styles[13];
        this.o = styles[14];
        this.level1Large = styles[0];
        this.level1Medium = styles[1];
        this.level1Small = styles[2];
        this.level2Large = styles[3];
        this.level2Medium = styles[4];
        this.level2Small = styles[5];
        this.level3Large = styles[6];
        this.level3Medium = styles[7];
        this.level3Small = styles[8];
        this.level4Large = styles[9];
        this.level4Medium = styles[10];
        this.level4Small = styles[11];
        this.level5Large = styles[12];
        this.level5Medium = styles[13];
        this.level5Small = styles[14];
        this.level6Large = styles[15];
        this.level6Medium = styles[16];
        this.level6Small = styles[17];
        this.level7Large = styles[18];
        this.level7Medium = styles[19];
        this.level7Small = styles[20];
        this.level8Large = styles[21];
        this.level8Medium = styles[22];
        this.level8Small = styles[23];
        this.level9Large = styles[24];
        this.level9Medium = styles[25];
        this.level9Small = styles[26];
        this.level10Large = styles[27];
        this.level10Medium = styles[28];
        this.level10Small = styles[29];
        // bodyStyle and body are bodyMedium (10). captionText, captionStyle and caption are
        // bodySmall (11).
        this.bodyText = styles[9];
        this.bodyStyle = styles[10];
        this.textStyle = styles[9];
        this.typographyExtras = styles[9];
        this.captionText = styles[11];
        this.captionStyle = styles[11];
        this.caption = styles[11];
        this.body = styles[10];
        // labelStyle is labelLarge (12) and label is labelMedium (13). badgeText and overline both
        // reuse labelSmall (14).
        this.labelStyle = styles[12];
        this.label = styles[13];
        this.badgeText = styles[14];
        // tileLabel is titleSmall (8). cardTitle and subtitle are titleMedium (7). title and
        // titleStyle are titleLarge (6). headline is headlineSmall (5), the smallest headline.
        this.tileLabel = styles[8];
        this.cardTitle = styles[7];
        this.headline = styles[5];
        this.title = styles[6];
        this.titleStyle = styles[6];
        this.subtitle = styles[7];
        this.overline = styles[14];
    }

    /** The Material type scale: each style's size, line height, weight and letter spacing (sp). */
    static TextStyle2[] defaultStyles() {
        // Each row holds size, line height, weight and letter spacing, in the order displayLarge
        // to labelSmall. The weight sits in a float row, so it is cast back to int below.
        float[][] scale = {
                {57, 64, 400, -0.25f},
                {45, 52, 400, 0f},
                {36, 44, 400, 0f},
                {32, 40, 400, 0f},
                {28, 36, 400, 0f},
                {24, 32, 400, 0f},
                {22, 28, 400, 0f},
                {16, 24, 500, 0.15f},
                {14, 20, 500, 0.1f},
                {16, 24, 400, 0.5f},
                {14, 20, 400, 0.25f},
                {12, 16, 400, 0.4f},
                {14, 20, 500, 0.1f},
                {12, 16, 500, 0.5f},
                {11, 16, 500, 0.5f}
        };
        // Slots 0 to 14 get the plain styles and slots 15 to 29 get their twins, matching the
        // order the constructor reads.
        TextStyle2[] styles = new TextStyle2[30];
        // For example, bodyLarge (row 9, weight 400) gives a twin of weight 500 at index 24, and
        // titleMedium (row 7, weight 500) gives a twin of weight 700 at index 22. Any weight of
        // 500 or more becomes 700.
        for (int i = 0; i < 15; i++) {
            float[] entry = scale[i];
            // Row 9, {16, 24, 400, 0.5}, gives a 16 sp font, a 24 sp line height, weight 400 and
            // 0.5 sp letter spacing.
            styles[i] = style(entry[0], entry[1], (int) entry[2], entry[3]);
            // The emphasized twin is one weight step bolder.
            styles[15 + i] = style(entry[0], entry[1], entry[2] >= 500 ? 700 : 500, entry[3]);
        }
        // Each call builds new style objects, and the array fits the constructor's index order
        // directly.
        return styles;
    }

    /**
     * Size, letter spacing and line height are each packed with the sp unit through UnitMath.pack.
     * Colour and text alignment are passed as their UNSPECIFIED values.
     */
    private static TextStyle2 style(float size, float lineHeight, int weight, float letterSpacing) {
        // TextStyle2 takes its arguments in the order colour, size, weight, spacing, alignment,
        // line height. This differs from the table row's order, so lineHeight and letterSpacing
        // must not be swapped here.
        return new TextStyle2(ColorValue.UNSPECIFIED, UnitMath.pack(size, TextUnitValue.SP), new FontWeight(weight),
                UnitMath.pack(letterSpacing, TextUnitValue.SP), TextAlignUtil.UNSPECIFIED, UnitMath.pack(lineHeight, TextUnitValue.SP), 0);
    }
}
