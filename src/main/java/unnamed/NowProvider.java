package unnamed;

import java.time.Instant;

/** The current instant, as the file log stamps its lines. */
public final class NowProvider implements Action {
    public static final NowProvider INSTANCE = new NowProvider();

    private NowProvider() {
    }

    @Override
    public Object invoke() {
        return Instant.now();
    }
}
