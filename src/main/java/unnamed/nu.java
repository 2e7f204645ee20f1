package unnamed;

/** A box's content scope (BoxScope) under the j21 names: a the instance, a(modifier, alignment) = align (see BoxScope2). */
public final class nu {
    public static final nu a = new nu();

    private nu() {
    }

    public ComposeModifier a(Modifier2 modifier, bt alignment) {
        return BoxScope2.INSTANCE.align(modifier, alignment);
    }
}
