package unnamed;

/** The colour scheme under the name some screens read it by, with their names for two roles. */
public class TextColors extends AppColors {
    /** onSurfaceVariant, and surfaceContainerHigh. */
    public final long onSurfaceMuted;
    public final long surfaceHigh;
    /** surfaceContainerLow. */
    public final long surfaceLow;
    /** onSurfaceVariant (the word detail's hint and loading texts). */
    public final long subtle;

    public TextColors(long[] roles) {
        super(roles);
        this.onSurfaceMuted = roles[18];
        this.surfaceHigh = roles[31];
        this.surfaceLow = roles[33];
        this.subtle = roles[18];
    }
}
