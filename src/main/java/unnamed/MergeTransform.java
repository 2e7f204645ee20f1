package unnamed;

/**
 * SearchViewModel's combine of its three language flows (the definition language, the device
 * language and the pending switch) into the {@link LanguagePrefs} of the detail build; a suspend
 * lambda of three values that never suspends.
 */
public final class MergeTransform implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int arity;
    public final byte kind;

    public MergeTransform(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object primary, Object secondary, Object change, Object continuation) {
        return new LanguagePrefs((PhoneticInfo) primary, (PhoneticInfo) secondary, (PhoneticChange) change);
    }
}
