package unnamed;

/** The sentence header's play button on the word detail (kind 29): raises the flag the screen reads the sentence aloud on. */
public final class FlagAction implements Invokable, Action {
    public final MutableFlag flag;
    public final byte kind;

    public FlagAction(MutableFlag flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.flag.setValue(true);
        return Unit.INSTANCE;
    }

    @Override
    public Object call(Object ignored) {
        return run();
    }
}
