package unnamed;

/**
 * The text recognition call that ImageAnalysisCoroutine makes (a suspend function in its compiled
 * form: the continuation last, COROUTINE_SUSPENDED or the {@link VisionResponse} back). The
 * continuation is an o80, the program's own name: Kotlin would take a method whose last
 * parameter is a kotlin.coroutines.Continuation for a suspend fun, and the caller passes it by
 * hand. {@link SessionVisionApi} supplies the signed-in token and calls
 * {@link WordApiClient#recognize}.
 */
public interface VisionApi {
    Object recognize(byte[] image, String contentType, Object mode, o80 continuation);
}
