/*
 * Wraps CounterHolder.b with a single-entry cache. If shift, side and mark match the previous
 * call, the stored result is returned without recomputing. Any mismatch recomputes and replaces
 * all cached fields.
 */
package unnamed;

public final class MemoizingCalculator implements rp2 {

    public final CounterHolder counter;
    public kh1 cachedResult;
    public sh1 cachedKey1;
    public wm1 cachedArg;
    public sh1 cachedKey2;

    public MemoizingCalculator(CounterHolder count) {
        this.counter = count;
    }

    @Override
    public final long b(oh1 density, long shift, wm1 side, long mark) {
        kh1 cached = this.cachedResult;
        boolean matchesInputs = false;
        if (cached != null) {
            sh1 key1 = this.cachedKey1;
            boolean sameKey1 = key1 == null ? false : sh1.a(key1.a, shift);

            // side is compared by reference and shift and mark through sh1.a; all three must match
            // for a hit.
            if (sameKey1 && this.cachedArg == side) {
                sh1 key2 = this.cachedKey2;
                matchesInputs = key2 != null ? sh1.a(key2.a, mark) : false;
                if (matchesInputs) {
                    return cached.a;
                }
            }
        }
        // On a miss, the new inputs and result overwrite the previous entry, so only the latest
        // call is ever remembered.
        long computed = counter.b(density, shift, side, mark);
        this.cachedKey1 = new sh1(shift);
        this.cachedArg = side;
        this.cachedKey2 = new sh1(mark);
        this.cachedResult = new kh1(computed);
        return computed;
    }
}
