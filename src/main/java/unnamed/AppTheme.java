/*
 * Holds the app's two colour schemes, their two TypographyScheme extras and the composition locals
 * that carry them, and ThemedContent ties these together. It resolves dark from its arguments or
 * from the system configuration, then picks the matching d20 and TypographyScheme. It derives a
 * ScaledTextStyle from the app's reading state and hands the extras, that style and a ThemeFlags
 * to qu.e, with content wrapped alongside the scheme. Afterwards it stores an m2 holding the
 * resolved dark value, content and $changed in the scope returned by u().
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import app.ciji.WordCollectApp;

public abstract class AppTheme {

    /**
     * ThemedContent provides darkExtraColors or lightExtraColors through this local, matching the
     * scheme it chose.
     */
    public static final rn0 localExtraColors = new rn0(new ThemeLocalDefaults((byte) 7), (byte) 1);
    /** The extra-colour set's local under the names the screens read it by (TypographyScheme). */
    public static final rn0 localTypography = localExtraColors;
    /**
     * Every alias here is the same rn0 instance as localExtraColors, so a value provided through
     * any one of them is what all of them read.
     */
    public static final rn0 localPalette = localExtraColors;
    public static final rn0 LocalTypographyScheme = localExtraColors;
    public static final rn0 LOCAL_TYPOGRAPHY = localExtraColors;
    public static final rn0 LOCAL_SCHEME = localExtraColors;
    public static final rn0 EXTRAS = localExtraColors;
    /** Whether the theme in effect is dark ({@link ThemeFlags}), for content that draws its own colours. */
    public static final rn0 LOCAL_THEME = new rn0(new ThemeLocalDefaults((byte) 8), (byte) 1);

    /**
     * Used by ThemedContent when dark resolves to false, paired with lightExtraColors.
     */
    public static final d20 lightColors = ColorSchemeKt.d(
            ws.j(4278221567L),
            BasicColors.c,
            ws.j(4292274431L),
            ws.j(4278202987L),
            ws.j(4278879487L),
            ws.j(4287532691L),
            BasicColors.c,
            ws.j(4293256682L),
            ws.j(4280032286L),
            ws.j(4294939904L),
            BasicColors.c,
            ws.j(4294111991L),
            ws.j(4278190080L),
            ws.j(4294111991L),
            ws.j(4278190080L),
            ws.j(4293256682L),
            ws.j(4287269518L),
            BasicColors.f,
            ws.j(4280032286L),
            BasicColors.c,
            ws.j(4294916912L),
            BasicColors.c,
            ws.j(4291217096L),
            ws.j(4292401372L),
            BasicColors.b,
            ws.j(4294967295L),
            ws.j(4294967295L),
            ws.j(4294967295L),
            ws.j(4293256682L),
            ws.j(4294967295L),
            ws.j(4294967295L),
            ws.j(4293256682L),
            50337792,
            65520
    );
    /**
     * Used when dark resolves to true, paired with darkExtraColors; unlike lightColors, it is
     * built with the d20 constructor directly rather than through ColorSchemeKt.d.
     */
    public static final d20 darkColors = new d20(
            ws.j(4278879487L),
            BasicColors.c,
            ws.j(4278925931L),
            ws.j(4292274431L),
            ws.j(4278221567L),
            ws.j(4287532691L),
            BasicColors.b,
            ws.j(4282006076L),
            BasicColors.c,
            ws.j(4294942474L),
            BasicColors.b,
            BaselineDarkColors.n,
            BaselineDarkColors.g,
            ws.j(4278190080L),
            BasicColors.c,
            ws.j(4278190080L),
            BasicColors.c,
            ws.j(4281084974L),
            ws.j(4288190623L),
            BasicColors.f,
            ws.j(4294111991L),
            BasicColors.b,
            ws.j(4294919482L),
            BasicColors.c,
            BaselineDarkColors.a,
            BaselineDarkColors.b,
            ws.j(4283716696L),
            ws.j(4281874490L),
            BasicColors.b,
            ws.j(4281084974L),
            ws.j(4278190080L),
            ws.j(4280032286L),
            ws.j(4281084974L),
            ws.j(4282006076L),
            ws.j(4280032286L),
            ws.j(4278848010L),
            BaselineDarkColors.j,
            BaselineDarkColors.k,
            BaselineDarkColors.c,
            BaselineDarkColors.d,
            BaselineDarkColors.l,
            BaselineDarkColors.m,
            BaselineDarkColors.e,
            BaselineDarkColors.f,
            BaselineDarkColors.o,
            BaselineDarkColors.p,
            BaselineDarkColors.h,
            BaselineDarkColors.i
    );
    /**
     * Provided through localExtraColors in dark mode; its final flag is true, where
     * lightExtraColors passes false.
     */
    public static final TypographyScheme darkExtraColors = new TypographyScheme(
            ws.j(4280032286L),
            ws.i(1934906456),
            ws.j(4280558630L),
            ws.i(704643071),
            ws.j(4280032286L),
            ws.j(4281874490L),
            ws.j(4281874490L),
            ws.i(1031173760),
            ws.i(1307306997),
            ws.j(4280032286L),
            ws.j(4281084974L),
            true
    );
    public static final TypographyScheme lightExtraColors = new TypographyScheme(
            ws.j(4294967295L),
            BasicColors.f,
            ws.j(4294769917L),
            ws.i(436207616),
            ws.j(4294967295L),
            ws.j(4292401372L),
            ws.j(4291217096L),
            ws.i(527857280),
            ws.i(1295793219),
            ws.j(4294111991L),
            ws.j(4294967295L),
            false
    );
    /**
     * Chooses the dark or light scheme, provides the extra colours and reader text style to content, and
     * registers a restart.
     */
    public static final void ThemedContent(int $changed, ComposableLambdaBase content, j21 $composer, boolean useDarkTheme) {
        $composer.e0(983708290);
        // Bit 2 is always set in $dirty, so ($dirty & 19) equals 18 only when $changed has bit 16
        // set and bit 1 clear. For example, $changed 16 gives 18 and a false second argument to U,
        // while $changed 0 gives 2 and true.
        final int $dirty = $changed | 2;
        boolean dark = false;
        if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
            $composer.Z();
            // useDarkTheme is used here only when bit 1 of $changed is set and B() returns false.
            // Otherwise dark follows the Configuration read through la.a, where uiMode & 48 == 32
            // matches Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, the system night
            // mode.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.X();
                dark = useDarkTheme;
            } else if ((((Configuration)$composer.j(la.a)).uiMode & 48) == 32) {
                dark = true;
            }

            $composer.r();
            final d20 scheme;
            final TypographyScheme typo;
            if (dark) {
                scheme = darkColors;
                typo = darkExtraColors;
            } else {
                scheme = lightColors;
                typo = lightExtraColors;
            }

            LocalProvidedValue shape = localExtraColors.a(typo);
            rn0 provider = ReaderLocals.textStyle;
            $composer.d0(-848179322);
            // Outside a WordCollectApp context, app stays null and the reader style stays
            // ScaledTextStyle.Default, with no reading state read.
            Context context = ((Context)$composer.j(la.b)).getApplicationContext();
            WordCollectApp app;
            if (context instanceof WordCollectApp) {
                app = (WordCollectApp)context;
            } else {
                app = null;
            }

            ScaledTextStyle scaledTextStyle = ScaledTextStyle.Default;
            if (app != null) {
                AppComponents components = app.components();
                ReadOnlyState settingsFlow = wc2.e(components.getAccountStore().readingStateFlow, $composer);
                FontEntry selectedFont = ((ReadingState)settingsFlow.getValue()).findSelectedFont();
                int sizeStep = ((ReadingState)settingsFlow.getValue()).sizeStep;
                int lineStep = ((ReadingState)settingsFlow.getValue()).lineStep;
                boolean loaded = ((ReadingState)settingsFlow.getValue()).loaded;
                // The four checks are joined with | rather than ||, so each of the calls to f, d,
                // d and g runs on every pass, even after an earlier one returns true.
                boolean propertiesInvalid = $composer.f(selectedFont) | $composer.d(sizeStep) | $composer.d(lineStep) | $composer.g(loaded);
                Object cached = $composer.P();
                // A recompute happens when any of the four inputs differs or the cached slot holds
                // n50.a. While loaded is false, the recompute stores ScaledTextStyle.Default,
                // which stays cached until one of the four inputs changes, such as loaded turning
                // true.
                if (propertiesInvalid || cached == n50.a) {
                    if (((ReadingState)settingsFlow.getValue()).loaded) {
                        FileChecker fontLoader = components.fontLoader;
                        ReadingState settings = (ReadingState)settingsFlow.getValue();
                        fontLoader.getClass();
                        settings.getClass();
                        // sizeStep and lineStep each go through h92.s with 0 and their table's
                        // maxIndex before indexing FontSizes.values and LineHeights.values.
                        int idx = h92.s(settings.sizeStep, 0, FontSizes.maxIndex);
                        float fontSizePx = FontSizes.values[idx];

                        idx = h92.s(settings.lineStep, 0, LineHeights.maxIndex);
                        float lineHeightSp = LineHeights.values[idx];

                        FontEntry entry = settings.findSelectedFont();
                        // Without a selected font, or when fontLoader.find has no TypefaceSet for
                        // its name, the style gets no name, no set and a factor of 1.0F; only a
                        // found set brings in entry.sizeFactor.
                        if (entry == null) {
                            scaledTextStyle = new ScaledTextStyle(null, fontSizePx, 1.0F, null, lineHeightSp);
                        } else {
                            String name = entry.name;
                            TypefaceSet set = fontLoader.find(name);
                            if (set == null) {
                                scaledTextStyle = new ScaledTextStyle(null, fontSizePx, 1.0F, null, lineHeightSp);
                            } else {
                                scaledTextStyle = new ScaledTextStyle(name, fontSizePx, entry.sizeFactor, set, lineHeightSp);
                            }
                        }
                    }

                    $composer.m0(scaledTextStyle);
                    cached = scaledTextStyle;
                }

                scaledTextStyle = (ScaledTextStyle)cached;
            }

            $composer.q(false);
            LocalProvidedValue readerSettings = provider.a(scaledTextStyle);
            // The three provided values are the extras, the reader style through
            // ReaderLocals.textStyle, and ThemeFlags(dark) through LOCAL_THEME; scheme and content
            // travel together in the ol2 given to vs.W.
            qu.e(new LocalProvidedValue[]{shape, readerSettings, LOCAL_THEME.a(new ThemeFlags(dark))}, vs.W(-489281726, new ol2(scheme, content, (byte)16), $composer), $composer, 48);
        } else {
            // When U returns false, content is not passed to qu.e in this pass, and dark is taken
            // straight from useDarkTheme.
            $composer.X();
            dark = useDarkTheme;
        }

        wo2 scope = $composer.u();
        if (scope != null) {
            // The m2 captures the resolved dark rather than useDarkTheme, together with content
            // and the original $changed, not $dirty.
            scope.d = new m2(dark, content, $changed, (byte)7);
        }

    }
}
