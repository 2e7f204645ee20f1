/*
 * Exposes SweepMode.Sweep as the default sweep mode constant.
 */
package unnamed;

public abstract class SweepDefaults {
    public static final SweepMode DEFAULT = SweepMode.Sweep;
}
