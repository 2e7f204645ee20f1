package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

/**
 * The add-word screen's effects by kind. Kind 0 (started again whenever the save-failed flag
 * changes): a failed save shows its message once and the flag goes back down. Kind 1 (started
 * again for a new image URI or photo size): a screen opened with a shared image hands it on to be
 * read, unless a photo is already waiting.
 */
public final class AddScreenTask extends SuspendBlock implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final AddWordViewModel viewModel;
    public final Object fourth;
    public final byte kind;

    public AddScreenTask(Context context, String message, AddWordViewModel viewModel, MutableValue saveFailed, Continuation completion, byte kind) {
        this((Object) context, (Object) message, viewModel, (Object) saveFailed, completion, kind);
    }

    public AddScreenTask(Uri uri, Dimension dimension, AddWordViewModel viewModel, ValueConsumer onImagePicked, Continuation completion, byte kind) {
        this((Object) uri, (Object) dimension, viewModel, (Object) onImagePicked, completion, kind);
    }

    private AddScreenTask(Object first, Object second, AddWordViewModel viewModel, Object fourth, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AddScreenTask(this.first, this.second, this.viewModel, this.fourth, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddScreenTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(((MutableValue) this.fourth).getValue())) {
                Toast.makeText((Context) this.first, (String) this.second, Toast.LENGTH_SHORT).show();
                this.viewModel.saveFailed.setValue(Boolean.FALSE);
            }
        } else if (this.first != null && this.second != null && this.viewModel.cameraFlow.getValue() == null) {
            ((ValueConsumer) this.fourth).accept(new CameraFile(this.first.toString()));
        }
        return Unit.INSTANCE;
    }
}
