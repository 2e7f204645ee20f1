package unnamed;

/** The focus modifiers under the name the source sheet's fields call them by. */
public final class Focus {
    private Focus() {
    }

    /** The modifier followed by the requester's attachment: the requester gives focus to this node. */
    public static ComposeModifier focusRequester(Modifier2 modifier, Navigator requester) {
        return FocusModifiers.withFocusHandle(modifier, requester.handle);
    }
}
