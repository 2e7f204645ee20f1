/*
 * Marker interface extending lw1 with no members of its own.
 */
package unnamed;

public interface zm0 extends lw1 {
}
