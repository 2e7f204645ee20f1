/*
 * Nonzero variants other than 1 also take the li4.n path, and the flags are fixed at packFlags(65)
 * no matter what changedBits holds; the result is always y34.a.
 */
package unnamed;

/** Variant 0 calls li4.o, variant 1 calls li4.n, both with the same arguments. */
public final class DualStateEffect implements r11 {

  public final byte variant;
  public final ReviewUiState owner;
  public final ReviewViewModel state;
  public final Action action;

  public DualStateEffect(ReviewUiState owner, ReviewViewModel state, Action action, int _unused, byte variant) {
    this.variant = variant;
    this.owner = owner;
    this.state = state;
    this.action = action;
  }

  @Override
  public final Object f(Object composerArg, Object changedBits) {
    // changedBits must be an Integer or the next cast throws, and its value is otherwise not used.
    j21 composer = (j21) composerArg;
    ((Integer) changedBits).getClass();
    if (variant == (byte) 0) {
      li4.o(owner, state, action, composer, FlagsUtil.packFlags(65));
    } else {
      li4.n(owner, state, action, composer, FlagsUtil.packFlags(65));
    }
    return y34.a;
  }
}
