package unnamed;

/** The look-up that found nothing: the view model's {@link UsageNone}. */
public final class LookupEmpty {
    public static final Usage INSTANCE = UsageNone.INSTANCE;

    private LookupEmpty() {
    }
}
