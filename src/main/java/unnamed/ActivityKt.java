package unnamed;

/** Sets an activity's composable content. */
public final class ActivityKt {
    private ActivityKt() {
    }

    /**
     * Shows {@code content} as the activity's content: the host View in the content frame (the one
     * there is reused) composes it.
     */
    public static void setContent(HostActivity activity, ComposableContent content) {
        ComposeContentHost.setComposeContent(activity, content);
    }
}
