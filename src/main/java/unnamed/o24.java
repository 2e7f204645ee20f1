package unnamed;

/**
 * The theme's typography as the j21 files read it: the type scale's styles under the short names
 * of Material's Typography, in its order (a displayLarge ... h titleMedium, j bodyLarge, k
 * bodyMedium, l bodySmall ... o labelSmall; c and j as gu3, as the review overview reads them). The theme's
 * typography (hd4) is one.
 */
public class o24 extends ThemeTypography {
    public final TextStyle2 a;
    public final TextStyle2 b;
    public final gu3 c;
    public final TextStyle2 d;
    public final TextStyle2 e;
    public final TextStyle2 f;
    public final TextStyle2 g;
    public final TextStyle2 h;
    public final TextStyle2 i;
    public final gu3 j;
    public final TextStyle2 k;
    public final TextStyle2 l;
    public final TextStyle2 m;
    public final TextStyle2 n;
    public final TextStyle2 o;

    public o24(TextStyle2[] styles) {
        super(styles);
        this.a = this.displayLarge;
        this.b = this.displayMedium;
        this.c = new gu3(this.displaySmall.spanStyle, this.displaySmall.paragraphStyle);
        this.d = this.headlineLarge;
        this.e = this.headlineMedium;
        this.f = this.headlineSmall;
        this.g = this.titleLarge;
        this.h = this.titleMedium;
        this.i = this.titleSmall;
        this.j = new gu3(this.bodyLarge.spanStyle, this.bodyLarge.paragraphStyle);
        this.k = this.bodyMedium;
        this.l = this.bodySmall;
        this.m = this.labelLarge;
        this.n = this.labelMedium;
        this.o = this.labelSmall;
    }
}
