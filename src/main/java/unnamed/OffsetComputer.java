/*
 * Single-method interface that derives a long offset from a Bounds, two long values and an Extras.
 */
package unnamed;

public interface OffsetComputer
{
    long computeOffset(final Bounds bounds, final long first, final Extras extras, final long second);
}
