/*
 * A two-argument function chosen by its kind byte: kind 0 always returns the same spring spec
 * whatever its arguments, and any other kind tests both arguments against PostExit.
 */
package unnamed;

import java.util.Map;

public final class ExitTransitionFilter extends ah1 implements Function2 {
    /**
     * The shared instances differ only in kind: 0 takes the spring branch, 1 the default
     * comparison.
     */
    public static final ExitTransitionFilter exitFilterInstance
            = new ExitTransitionFilter(2, (byte) 0);
    public static final ExitTransitionFilter enterFilterInstance
            = new ExitTransitionFilter(2, (byte) 1);

    public final byte kind;

    public ExitTransitionFilter(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        boolean flag = true;
        switch (kind) {
            case 0:
                long startValue = ((ec1) first).a;
                long endValue = ((ec1) second).a;
                Map thresholdMap = b84.a;
                // 4294967297L packs the pair (1, 1) into the high and low 32 bits.
                return ComposeScreensKt.createSpringSpec(
                        0.0f,
                        400.0f,
                        new ec1(4294967297L),
                        1
                );
            default:
                kq0 from = (kq0) first;
                kq0 to = (kq0) second;
                // True only when both arguments are PostExit; PostExit paired with anything else
                // gives false.
                return from != to || to != kq0.PostExit ? false : flag;
        }
    }
}
