/*
 * A ValueConsumer with two modes chosen by variant. Variant 0 is a predicate over a c51 entry: it
 * tests the entry's vt3 against each vt3 in primary and then in secondary, and stops at the first
 * match. Any other variant writes key/value pairs into a re2 receiver through re2.l, taking fixed
 * values from primary and computed ones from secondary, and returns y34.a.
 */
package unnamed;

import java.util.ArrayList;

public final class RangeFilterFunction implements ValueConsumer {

  public final byte variant;

  public final ArrayList primary;
  public final ArrayList secondary;

  public RangeFilterFunction(ArrayList primary, ArrayList secondary, byte variant) {

    this.variant = variant;

    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object accept(Object o) {
    Pair3 pair;

    byte variant = this.variant;

    int i;
    vt3 range;
    boolean result = false;

    ArrayList secondary = this.secondary;
    ArrayList primary = this.primary;
    if (variant == 0) {

      c51 entry = (c51) o;

      entry.getClass();

      vt3 target = entry.a;

      int targetOffset = target.a;

      // True only when no range in either list overlaps the target range.
      label0:
      {
        if (!primary.isEmpty()) {
          i = primary.size();

          for (int j = 0; j < i; j++) {

            Object obj = primary.get(j);

            range = (vt3) obj;

            range.getClass();

            // For example, range.a 2, target.a() 5, targetOffset 3 and range.a() 4 meet both
            // comparisons, so the result is false.
            if (range.a < target.a() && targetOffset < range.a()) {
              result = false;

              break label0;
            }
          }
        }

        if (!secondary.isEmpty()) {
          i = secondary.size();

          for (int j = 0; j < i; j++) {

            Object obj = secondary.get(j);

            range = (vt3) obj;

            range.getClass();

            if (range.a < target.a() && targetOffset < range.a()) {
              result = false;

              break label0;
            }
          }
        }

        result = true;
      }

      return result;
    }

    re2 receiver = (re2) o;

    // A null list is skipped in this mode.
    if (primary != null) {
      i = primary.size();

      for (int j = 0; j < i; j++) {
        pair = (Pair3) primary.get(j);

        se2 key = (se2) pair.first;

        FontData valueWrapper = (FontData) pair.second;

        re2.l(receiver, key, valueWrapper.value);
      }
    }

    if (secondary != null) {

      int j = secondary.size();

      for (int k = 0; k < j; k++) {
        pair = (Pair3) secondary.get(k);

        se2 key = (se2) pair.first;

        // A pair whose Action is null writes 0 for its key; otherwise the Action is invoked on
        // every accept call, so the value written is whatever it returns at that moment.
        long snapshotValue = 0;

        Action accessor = (Action) pair.second;

        if (accessor != null) {
          FontData valueWrapper2 = (FontData) accessor.invoke();

          snapshotValue = valueWrapper2.value;
        }

        re2.l(receiver, key, snapshotValue);
      }
    }

    return y34.a;
  }
}
