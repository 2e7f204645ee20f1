/*
 * Holds one colour scheme as final long fields, all filled by the constructor from a role array
 * indexed 0 to 47. Each index is stored under its Material role name, again under one letter of
 * the run a–z then A–V, and for some indices under further alias names. Nothing changes after
 * construction, and subclasses reach the fields only through this one constructor. BASELINE is a
 * ready array in the same index order.
 */
package unnamed;

/**
 * The theme's colour scheme (Material roles: primary, surface, error, ... in their order), under the
 * names the screens read: each role by its name and, as the j21 files read it, by a letter in the
 * same order (a primary ... s onSurfaceVariant, w error ...), and a few other names (accent,
 * muted, textColor, cardBackground, ...). Palette, ColorPalette, ColorSet, AppColors, TextColors, ThemeTokens,
 * ColorScheme and d20 are this under other names (subclasses); the object a theme provides is a d20.
 */
public class MaterialColors {
    /** The roles in order, as the constructors take them. */
    public static final int ROLE_COUNT = 48;
    /** The Material baseline light scheme, used where no theme provides one. */
    static final long[] BASELINE = {
            ColorValue.fromArgb(0xff6750a4), ColorValue.fromArgb(0xffffffff), ColorValue.fromArgb(0xffeaddff), ColorValue.fromArgb(0xff21005d),
            ColorValue.fromArgb(0xffd0bcff), ColorValue.fromArgb(0xff625b71), ColorValue.fromArgb(0xffffffff), ColorValue.fromArgb(0xffe8def8),
            ColorValue.fromArgb(0xff1d192b), ColorValue.fromArgb(0xff7d5260), ColorValue.fromArgb(0xffffffff), ColorValue.fromArgb(0xffffd8e4),
            ColorValue.fromArgb(0xff31111d), ColorValue.fromArgb(0xfffef7ff), ColorValue.fromArgb(0xff1d1b20), ColorValue.fromArgb(0xfffef7ff),
            ColorValue.fromArgb(0xff1d1b20), ColorValue.fromArgb(0xffe7e0ec), ColorValue.fromArgb(0xff49454f), ColorValue.fromArgb(0xff6750a4),
            ColorValue.fromArgb(0xff322f35), ColorValue.fromArgb(0xfff5eff7), ColorValue.fromArgb(0xffb3261e), ColorValue.fromArgb(0xffffffff),
            ColorValue.fromArgb(0xfff9dedc), ColorValue.fromArgb(0xff410e0b), ColorValue.fromArgb(0xff79747e), ColorValue.fromArgb(0xffcac4d0),
            ColorValue.fromArgb(0xff000000), ColorValue.fromArgb(0xfffef7ff), ColorValue.fromArgb(0xfff3edf7), ColorValue.fromArgb(0xffece6f0),
            ColorValue.fromArgb(0xffe6e0e9), ColorValue.fromArgb(0xfff7f2fa), ColorValue.fromArgb(0xffffffff), ColorValue.fromArgb(0xffded8e1),
            ColorValue.fromArgb(0xffeaddff), ColorValue.fromArgb(0xffd0bcff), ColorValue.fromArgb(0xff21005d), ColorValue.fromArgb(0xff4f378b),
            ColorValue.fromArgb(0xffe8def8), ColorValue.fromArgb(0xffccc2dc), ColorValue.fromArgb(0xff1d192b), ColorValue.fromArgb(0xff4a4458),
            ColorValue.fromArgb(0xffffd8e4), ColorValue.fromArgb(0xffefb8c8), ColorValue.fromArgb(0xff31111d), ColorValue.fromArgb(0xff633b48)
    };

    /**
     * The role fields from here to onTertiaryFixedVariant take indices 0 to 47 in the order they
     * are declared, so declaration order is the index map. Putting a new role in the middle means
     * shifting every later index in the constructor's role block, letter block and alias block.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    /**
     * inversePrimary comes fifth, at index 4, right after the primary group rather than beside the
     * inverse surface roles at 20 and 21. The letter e reads the same index.
     */
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    /**
     * surfaceTint sits at index 19, between the surface variant pair and the inverse surfaces; t
     * is its letter.
     */
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    /**
     * The error group takes indices 22 to 25, which the letters w, x, y and z read.
     */
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    /**
     * The surface container roles run bright, container, high, highest, low, lowest, dim at
     * indices 29 to 35, which is not their order of tone. An array built by tone would put colours
     * under the wrong names.
     */
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    /**
     * The fixed roles fill the last twelve indices, 36 to 47, so onTertiaryFixedVariant at 47 is
     * the highest index the constructor reads.
     */
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;
    /**
     * a to z then A to V make 48 letters, one per index, so a letter's place in that run is its
     * index. For example, H is the 34th letter, index 33, the same value as surfaceContainerLow; C
     * is index 28, scrim.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public final long K;
    public final long L;
    public final long M;
    public final long N;
    public final long O;
    public final long P;
    public final long Q;
    public final long R;
    public final long S;
    public final long T;
    public final long U;
    public final long V;
    /**
     * Other names some screens read: accent and primaryColor (primary), muted, hint and the other
     * secondary text names (onSurfaceVariant), textColor, text and contentColor (onSurface), and
     * the surfaces of cards (surfaceContainerLow), sheets (surfaceContainer) and icons
     * (surfaceContainerHighest), divider (outlineVariant).
     */
    public final long accent;
    public final long muted;
    public final long textColor;
    public final long text;
    public final long contentColor;
    public final long hintColor;
    public final long hint;
    public final long secondaryText;
    public final long subtleText;
    public final long contentSecondary;
    public final long secondaryTextColor;
    public final long primaryColor;
    public final long accentColor;
    /**
     * onAccent reads index 1, onPrimary, pairing with accent at index 0.
     */
    public final long onAccent;
    public final long cardBackground;
    public final long card;
    public final long sheetBackground;
    public final long iconBackground;
    public final long divider;
    /**
     * outlineColor, backgroundColor, surfaceVariantColor and errorColor read indices 26, 13, 17
     * and 22. These are the same indices as outline, background, surfaceVariant and error.
     */
    public final long outlineColor;
    public final long backgroundColor;
    public final long surfaceVariantColor;
    public final long errorColor;

    /**
     * The array must hold at least 48 entries, because indices 0 to 47 are read, matching
     * ROLE_COUNT. Java's bounds check makes a shorter array throw ArrayIndexOutOfBoundsException,
     * and a null array throws NullPointerException; entries past 47 are ignored. Values are copied
     * into the fields, so changing the array later does not change this scheme.
     */
    public MaterialColors(long[] roles) {
        // A role name, its letter and its aliases each read the array at the same index rather
        // than copying one another. They match only while these index literals agree.
        this.primary = roles[0];
        this.onPrimary = roles[1];
        this.primaryContainer = roles[2];
        this.onPrimaryContainer = roles[3];
        this.inversePrimary = roles[4];
        this.secondary = roles[5];
        this.onSecondary = roles[6];
        this.secondaryContainer = roles[7];
        this.onSecondaryContainer = roles[8];
        this.tertiary = roles[9];
        this.onTertiary = roles[10];
        this.tertiaryContainer = roles[11];
        this.onTertiaryContainer = roles[12];
        this.background = roles[13];
        this.onBackground = roles[14];
        this.surface = roles[15];
        this.onSurface = roles[16];
        this.surfaceVariant = roles[17];
        this.onSurfaceVariant = roles[18];
        this.surfaceTint = roles[19];
        this.inverseSurface = roles[20];
        this.inverseOnSurface = roles[21];
        this.error = roles[22];
        this.onError = roles[23];
        this.errorContainer = roles[24];
        this.onErrorContainer = roles[25];
        this.outline = roles[26];
        this.outlineVariant = roles[27];
        this.scrim = roles[28];
        this.surfaceBright = roles[29];
        this.surfaceContainer = roles[30];
        this.surfaceContainerHigh = roles[31];
        this.surfaceContainerHighest = roles[32];
        this.surfaceContainerLow = roles[33];
        this.surfaceContainerLowest = roles[34];
        this.surfaceDim = roles[35];
        this.primaryFixed = roles[36];
        this.primaryFixedDim = roles[37];
        this.onPrimaryFixed = roles[38];
        this.onPrimaryFixedVariant = roles[39];
        this.secondaryFixed = roles[40];
        this.secondaryFixedDim = roles[41];
        this.onSecondaryFixed = roles[42];
        this.onSecondaryFixedVariant = roles[43];
        this.tertiaryFixed = roles[44];
        this.tertiaryFixedDim = roles[45];
        this.onTertiaryFixed = roles[46];
        this.onTertiaryFixedVariant = roles[47];
        // The letter block repeats indices 0 to 47 in order, with a at 0 and V at 47.
        this.a = roles[0];
        this.b = roles[1];
        this.c = roles[2];
        this.d = roles[3];
        this.e = roles[4];
        this.f = roles[5];
        this.g = roles[6];
        this.h = roles[7];
        this.i = roles[8];
        this.j = roles[9];
        this.k = roles[10];
        this.l = roles[11];
        this.m = roles[12];
        this.n = roles[13];
        this.o = roles[14];
        this.p = roles[15];
        this.q = roles[16];
        this.r = roles[17];
        this.s = roles[18];
        this.t = roles[19];
        this.u = roles[20];
        this.v = roles[21];
        this.w = roles[22];
        this.x = roles[23];
        this.y = roles[24];
        this.z = roles[25];
        this.A = roles[26];
        this.B = roles[27];
        this.C = roles[28];
        this.D = roles[29];
        this.E = roles[30];
        this.F = roles[31];
        this.G = roles[32];
        this.H = roles[33];
        this.I = roles[34];
        this.J = roles[35];
        this.K = roles[36];
        this.L = roles[37];
        this.M = roles[38];
        this.N = roles[39];
        this.O = roles[40];
        this.P = roles[41];
        this.Q = roles[42];
        this.R = roles[43];
        this.S = roles[44];
        this.T = roles[45];
        this.U = roles[46];
        this.V = roles[47];
        // Each alias reads an index directly rather than a role field. muted and six other
        // secondary text names take 18, and textColor, text and contentColor take 16. Moving a
        // role therefore means changing its aliases' indices too.
        this.accent = roles[0];
        this.muted = roles[18];
        this.textColor = roles[16];
        this.text = roles[16];
        this.contentColor = roles[16];
        this.hintColor = roles[18];
        this.hint = roles[18];
        this.secondaryText = roles[18];
        this.subtleText = roles[18];
        this.contentSecondary = roles[18];
        this.secondaryTextColor = roles[18];
        this.primaryColor = roles[0];
        this.accentColor = roles[0];
        this.onAccent = roles[1];
        this.cardBackground = roles[33];
        this.card = roles[33];
        this.sheetBackground = roles[30];
        this.iconBackground = roles[32];
        this.divider = roles[27];
        this.outlineColor = roles[26];
        this.backgroundColor = roles[13];
        this.surfaceVariantColor = roles[17];
        this.errorColor = roles[22];
    }
}
