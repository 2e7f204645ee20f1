/*
 * Shared defaults: spacing reuses SharedUiHelpers.MinElevation, and padding is 12, 0, 12, 0.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final float defaultSpacing = SharedUiHelpers.MinElevation;
    public static final PaddingValues defaultPadding = new PaddingValues(12.0F, 0.0F, 12.0F, 0.0F);
}
