/*
 * Pairs a ResolvedTarget with an int index as an immutable value.
 */
package unnamed;

public class IndexedTarget {
  public final ResolvedTarget target;
  public final int index;

  public IndexedTarget(ResolvedTarget target, int index) {
    this.target = target;
    this.index = index;
  }
}
