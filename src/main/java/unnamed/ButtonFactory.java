package unnamed;

/** The sync server dialog's button labels: save (IsDarkKt's) and reset (the delete label, DialogLambda 28). */
public final class ButtonFactory {
    public static final ComposableLambda saveLabel = IsDarkKt.saveLabel;
    public static final ComposableLambda resetLabel = new ComposableLambda(-1420263710, false, new DialogLambda((byte) 28));

    private ButtonFactory() {
    }
}
