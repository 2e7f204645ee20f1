package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A back handler of the composition: while it is composed and enabled, a back press in the host
 * activity runs its action instead of the activity's own (the handler composed last comes first).
 */
public final class BackHandler implements Releasable, kotlin.jvm.functions.Function0<Boolean> {
    private final HostActivity activity;
    /** Whether a back press goes to this handler; set on every pass. */
    public boolean enabled;
    /** The action of the latest pass. */
    public NullaryFunction onBack;

    private BackHandler(HostActivity activity) {
        this.activity = activity;
    }

    /** Composes a back handler of onBack, enabled while enabled holds. */
    public static void backHandler(boolean enabled, NullaryFunction onBack, Composer composer, int changed) {
        HostActivity activity = hostActivity((Context) composer.consume(UiLocals.CONTEXT));
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new BackHandler(activity);
            composer.updateRememberedValue(remembered);
        }
        BackHandler handler = (BackHandler) remembered;
        handler.enabled = enabled;
        handler.onBack = onBack;
        Effects.disposableEffect(activity, new Registration(handler), composer);
    }

    /** A back press: runs onBack and answers true while enabled, else answers false. */
    @Override
    public Boolean invoke() {
        if (!this.enabled) {
            return false;
        }
        this.onBack.invoke();
        return true;
    }

    /** The effect that registers the handler with the activity while the composition holds it. */
    private static final class Registration implements ValueConsumer {
        private final BackHandler handler;

        Registration(BackHandler handler) {
            this.handler = handler;
        }

        @Override
        public Object accept(Object scope) {
            if (this.handler.activity != null) {
                this.handler.activity.backHandlers.add(this.handler);
            }
            return this.handler;
        }
    }

    /** Unregisters it when it leaves the composition. */
    @Override
    public void run() {
        if (this.activity != null) {
            this.activity.backHandlers.remove(this);
        }
    }

    private static HostActivity hostActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof HostActivity) {
                return (HostActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
