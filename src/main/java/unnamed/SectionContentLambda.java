package unnamed;

/** {@link ComposableSlot} (its kinds 2 and 3) under the name the word detail's body builds it by. */
public final class SectionContentLambda extends ComposableSlot {
    public SectionContentLambda(String str, Object obj, String str2, ProfileRequest profileRequest, MutableState mutableState,
            MutableState mutableState2, MutableState mutableState3, byte b) {
        super(str, obj, str2, profileRequest, mutableState, mutableState2, mutableState3, b);
    }
}
