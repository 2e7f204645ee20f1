package unnamed;

/**
 * The Material3 baseline dark colours that the app's dark scheme keeps for the roles it does not
 * set itself (containers of tertiary and error, and the fixed colours), by token name.
 */
public final class BaselineDarkColors {
    /** ErrorContainer. */
    public static final long a = ColorValue.fromArgb(0xff8c1d18);
    /** OnErrorContainer. */
    public static final long b = ColorValue.fromArgb(0xfff9dedc);
    /** OnPrimaryFixed. */
    public static final long c = ColorValue.fromArgb(0xff21005d);
    /** OnPrimaryFixedVariant. */
    public static final long d = ColorValue.fromArgb(0xff4f378b);
    /** OnSecondaryFixed. */
    public static final long e = ColorValue.fromArgb(0xff1d192b);
    /** OnSecondaryFixedVariant. */
    public static final long f = ColorValue.fromArgb(0xff4a4458);
    /** OnTertiaryContainer. */
    public static final long g = ColorValue.fromArgb(0xffffd8e4);
    /** OnTertiaryFixed. */
    public static final long h = ColorValue.fromArgb(0xff31111d);
    /** OnTertiaryFixedVariant. */
    public static final long i = ColorValue.fromArgb(0xff633b48);
    /** PrimaryFixed. */
    public static final long j = ColorValue.fromArgb(0xffeaddff);
    /** PrimaryFixedDim. */
    public static final long k = ColorValue.fromArgb(0xffd0bcff);
    /** SecondaryFixed. */
    public static final long l = ColorValue.fromArgb(0xffe8def8);
    /** SecondaryFixedDim. */
    public static final long m = ColorValue.fromArgb(0xffccc2dc);
    /** TertiaryContainer. */
    public static final long n = ColorValue.fromArgb(0xff633b48);
    /** TertiaryFixed. */
    public static final long o = ColorValue.fromArgb(0xffffd8e4);
    /** TertiaryFixedDim. */
    public static final long p = ColorValue.fromArgb(0xffefb8c8);

    private BaselineDarkColors() {
    }
}
