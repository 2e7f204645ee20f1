package unnamed;

/**
 * A composable lambda ({@link ComposableLambda}) under the name that some lambdas hold it by
 * (ComposableAction, PaddedSurfaceContent, DeferredInvoker, which hands it on as a settings row's
 * trailing content): draw composes it with the changed flags given first.
 */
public class ContentSlot extends ComposableLambda {
    public ContentSlot(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }

    public final Object draw(int changed, UiComposer composer) {
        return runWithNoArgs(changed, (ComposerHandle) composer);
    }
}
