package unnamed;

/**
 * A function of no arguments over two captured values; the kind picks what it does. Kind 17 (a
 * failed launched effect, {@link RestartableJob}): the error reporter (the first value) makes sure
 * that what was logged of the failure of the effect (the second value) reaches the disk. Other
 * kinds go beside it.
 */
public final class PairLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                ((ErrorReporter) this.first).flush();
                return kotlin.Unit.INSTANCE;
        }
    }
}
