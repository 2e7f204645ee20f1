package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The text recognition call that ImageAnalysisCoroutine makes (a suspend function in its compiled
 * form: the continuation last, COROUTINE_SUSPENDED or the {@link VisionResponse} back). Its
 * implementer supplies the signed-in token and calls {@link WordApiClient#recognize}.
 */
public interface VisionApi {
    Object recognize(byte[] image, String contentType, Object mode, Continuation<? super VisionResponse> continuation);
}
