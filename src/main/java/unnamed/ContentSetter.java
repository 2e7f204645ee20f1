package unnamed;

/** Sets an activity's composable content, under the name the capture activities call it by. */
public final class ContentSetter {
    private ContentSetter() {
    }

    /** See {@link ActivityKt#setContent}. */
    public static void setContent(HostActivity activity, ComposableContent content) {
        ActivityKt.setContent(activity, content);
    }
}
