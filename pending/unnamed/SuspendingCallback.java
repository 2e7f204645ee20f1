/*
 * Continuation frame for TokenService.request. t stores the resumed value in result and sets the
 * sign bit of labelBits before re-entering request. It passes null and default arguments, with
 * this frame as the last argument.
 */
package unnamed;

public final class SuspendingCallback extends pb0 {
    public Object result;

    public int labelBits;

    public final TokenService owner;

    public SuspendingCallback(TokenService tokenService, ob0 continuation) {
        super(continuation);
        this.owner = tokenService;
    }

    @Override
    public final Object t(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.request(null, null, null, null, null, null, false, 0, null, this);
    }
}
