package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

/**
 * Reads the pending photo (started again whenever it changes): the image is decoded off the main
 * thread and shown as the view model's image preview, with its JPEG bytes for recognition. When it
 * cannot be read, the message is shown and the photo dropped (a camera shot the app made is
 * deleted); a screen that was opened for a shared image (uri) has nothing left to show and closes.
 */
public final class ImageReadTask extends SuspendBlock implements TwoArgFunction {
    public final AddWordViewModel viewModel;
    public final Context context;
    public final String failedText;
    public final Uri uri;
    public final Action onBack;
    public final MutableValue pendingImage;
    private int label;
    private PendingImage reading;

    public ImageReadTask(AddWordViewModel viewModel, Context context, String failedText, Uri uri, Action onBack, MutableValue pendingImage,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
        this.failedText = failedText;
        this.uri = uri;
        this.onBack = onBack;
        this.pendingImage = pendingImage;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ImageReadTask(this.viewModel, this.context, this.failedText, this.uri, this.onBack, this.pendingImage, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImageReadTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.reading = (PendingImage) this.pendingImage.getValue();
            if (this.reading == null) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            final Context context = this.context;
            final PendingImage reading = this.reading;
            final String id = this.reading.id;
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                        @Override
                        public Object invoke(Object scope, Object continuation) {
                            try (InputStream input = context.getContentResolver().openInputStream(Uri.parse(id))) {
                                Bitmap bitmap = input != null ? BitmapFactory.decodeStream(input) : null;
                                if (bitmap == null) {
                                    return null;
                                }
                                // The photo is recognised from JPEG bytes whatever format it was stored in.
                                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                                return new CameraPhoto(reading, new PhotoScan(jpeg.toByteArray()), bitmap);
                            } catch (Exception error) {
                                return null;
                            }
                        }
                    }, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CameraPhoto photo = (CameraPhoto) result;
        if (photo != null) {
            this.viewModel.imagePreview.setValue(photo);
            return Unit.INSTANCE;
        }
        Toast.makeText(this.context, this.failedText, Toast.LENGTH_SHORT).show();
        if (this.reading.cameraFile != null) {
            AddWordViewModel.deleteCameraFile(this.reading.cameraFile);
        }
        this.viewModel.cameraFlow.setValue(null);
        if (this.uri != null) {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
