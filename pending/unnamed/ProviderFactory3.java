/*
 * Lazily creates an object of the given size: kind 0 yields a tj1, and any other kind yields a
 * LazyListState, each with 0 as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {
  public final int size;
  public final byte kind;

  public ProviderFactory3(int size, byte kind) {
    this.kind = kind;
    this.size = size;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return new tj1(size, 0);
      default:
        return new LazyListState(size, 0);
    }
  }
}
