package unnamed;

/**
 * What a capture activity runs, blocking, before it sets its content (kind 1): the same startup
 * body that MainActivity runs (StartupTask), which marks the components hub ready.
 */
public final class ComponentsTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final StartupTask startup;

    public ComponentsTask(AppComponents components, kotlin.coroutines.Continuation completion, byte kind) {
        this.startup = new StartupTask(components, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.startup.invoke(scope, (kotlin.coroutines.Continuation) continuation);
    }
}
