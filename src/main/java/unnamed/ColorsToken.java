package unnamed;

/**
 * The composition locals of colours under the name the screens read them by: {@link #key} is the
 * content colour (a ColorValue). The colour scheme's locals are added beside.
 */
public final class ColorsToken {
    public static final ProvidableLocal key = ContentColor.LOCAL;
    /** The colour scheme (a ColorScheme). */
    public static final ProvidableLocal TEXT_COLORS = MaterialLocals.COLOR_SCHEME;
    /** The colour scheme under the name TextUtils, ReviewEndSheet and AnimatedContentLambda read it by. */
    public static final ProvidableLocal LOCAL = MaterialLocals.COLOR_SCHEME;
    public static final ProvidableLocal localColorScheme = MaterialLocals.COLOR_SCHEME;
    /** The same local under the name the scan overlay reads (a ColorScheme). */
    public static final ProvidableLocal LOCAL_COLORS = MaterialLocals.COLOR_SCHEME;
    /** The colour scheme under the name the settings' sync rows (ComposableBlock2) read it by. */
    public static final ProvidableLocal local = MaterialLocals.COLOR_SCHEME;
    /** The same local under the name UiActionLambda's delete label reads it by. */
    public static final ProvidableLocal INSTANCE = MaterialLocals.COLOR_SCHEME;

    private ColorsToken() {
    }

    /** The colour of a role in the scheme; see ColorRoles. */
    public static long resolve(MaterialColors scheme, ColorToken role) {
        return ColorRoles.resolve(scheme, role);
    }
}
