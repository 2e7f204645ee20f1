/*
 * Receives the previous and the next ChangeValue each time onChange is called.
 */
package unnamed;

public interface TwoArgListener {
  void onChange(ChangeValue previous, ChangeValue next);
}
