/*
 * Function reference that passes a picked list, together with the view model, scope and context
 * captured at construction, to FeedbackUiKt.addSelectedImages. The superclass call records arity 1
 * plus the referenced function's name and signature.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PickedUrisHandler extends i71 implements t61 {
    public final FeedbackViewModel viewModel;
    public final cd0 scope;
    public final Context context;

    public PickedUrisHandler(FeedbackViewModel viewModel, cd0 scope, Context context) {
        super(1, ComposeUiHelpers.class, "handlePickedUris",
                "FeedbackScreen$handlePickedUris(Lapp/example/ui/settings/FeedbackViewModel;Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Ljava/util/List;)V", 0);
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
    }

    /**
     * A non-List argument fails the cast; on success the method always returns re4.a.
     */
    @Override
    public final Object k(Object obj) {
        List p0 = (List) obj;
        FeedbackUiKt.addSelectedImages(this.viewModel, this.scope, this.context, p0);
        return re4.a;
    }
}
