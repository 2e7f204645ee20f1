package unnamed;

/** From one regex match to the next (the step of PackUtils.resolveMark's findAll sequence). */
public final class MatchValues {
    public static final kotlin.jvm.functions.Function1<Object, Object> VALUE = match -> ((SplitMatch) match).next();

    private MatchValues() {
    }
}
