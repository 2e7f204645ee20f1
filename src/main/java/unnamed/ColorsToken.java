package unnamed;

/**
 * The composition locals of colours under the name the screens read them by: {@link #key} is the
 * content colour (a ColorValue). The colour scheme's locals are added beside.
 */
public final class ColorsToken {
    public static final ProvidableLocal key = ContentColor.LOCAL;

    private ColorsToken() {
    }
}
