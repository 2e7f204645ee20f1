/*
 * Re-enters TokenService.refreshToken from its saved state when a suspended step resumes. t stores
 * the result and sets the sign bit of label before handing itself back to the owner.
 */
package unnamed;

public final class TokenRefreshContinuation extends pb0 {
    public Object result;
    public int label;
    public final TokenService owner;

    public TokenRefreshContinuation(TokenService request, pb0 completion) {
        super(completion);
        this.owner = request;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing label, so the lower bits still hold the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshToken(null, 0L, null, this);
    }
}
