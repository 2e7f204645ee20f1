package unnamed;

/**
 * The meaning-stage tag after which the session moves on to the next word by itself
 * ({@link WordStatus#Forgotten}); it is stored as ForgotSpelling.
 */
public final class MeaningTag implements WordStatus {
    public static final MeaningTag INSTANCE = new MeaningTag();

    private MeaningTag() {
    }

    @Override
    public boolean isOk() {
        return true;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public RecallResult status() {
        return RecallResult.ForgotSpelling;
    }

    @Override
    public String toString() {
        return "Forgotten";
    }
}
