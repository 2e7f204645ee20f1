/*
 * Sends an image to a vision API and turns the answer into a result object. On first entry it
 * returns EmptyResult for zero bytes and VisionUnavailable when the client's flag is off;
 * otherwise it records a start time and a log label, saves both in fields, and calls recognize,
 * which may suspend. On completion it trims each block's text, drops blank blocks, and maps the
 * rest to TextBlock values with optional bounds. An ApiException is mapped by code and reason to
 * one of several failure results, while a cancellation passes through unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException

// Two coroutine bodies shared this class; [variant] selects which one runs. Variant 0 (the list
// fetch) is now ListFetchCoroutine; variant 1 recognises a photo's text.
class ImageAnalysisCoroutine : AbstractSuspendLambda, r11 {
    /**
     * Tells the resume path apart from first entry; it is set just before recognize is called.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Holds the log label across the suspension, so that the logs written after a resume use the
     * same text.
     */
    @JvmField
    var captured: Any? = null

    @JvmField
    val variant: Byte

    @JvmField
    val target: Any?

    @JvmField
    val source: Any?

    @JvmField
    val options: Any?

    @JvmField
    var content: Long = 0

    /**
     * This constructor always sets variant to 1, so every branch below runs the recognition body.
     */
    constructor(
        image: ByteArray,
        client: VisionClient,
        request: VisionRequest,
        completion: o80?,
    ) : super(2, completion) {
        variant = 1
        target = image
        source = client
        options = request
    }

    override fun f(o: Any?, o1: Any?): Any? {
        val kind = variant
        val unit = y34.a
        val scope = o as z90
        val completion = o1 as o80
        return when (kind.toInt()) {
            // The branch builds a copy bound to the given scope and completion, then starts it
            // with Unit.
            else -> (r(completion, scope) as ImageAnalysisCoroutine).t(unit)
        }
    }

    /**
     * The fields are cast back to their concrete types to build a fresh copy; the scope argument l
     * is not kept.
     */
    override fun r(o: o80?, l: Any?): o80 {
        return when (variant.toInt()) {
            else -> ImageAnalysisCoroutine(
                target as ByteArray,
                source as VisionClient,
                options as VisionRequest,
                o
            )
        }
    }

    override fun t(o: Any?): Any? {
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            else -> {
                val request = options as VisionRequest
                val bytes = target as ByteArray
                val client = source as VisionClient
                val resumed = invoked
                val level = LogLevel.INFO
                val started: Long
                val label: String
                // A resume restores the start time from content and the label from captured,
                // because the locals set on first entry are gone.
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    started = content
                    label = captured as String
                } else {
                    g33.N(o)
                    if (bytes.size == 0) {
                        return EmptyResult
                    }
                    if (!((client.enabledFlag as FlagProvider).get() as Boolean)) {
                        return VisionUnavailable
                    }
                    started = System.nanoTime()
                    // Example: a 2048-byte image gives a label that begins "bytes=2048 mode=",
                    // followed by the request mode.
                    label = "bytes=" + bytes.size + " mode=" + request.mode
                }
                try {
                    val response: Any?
                    if (resumed) {
                        g33.N(o)
                        response = o
                    } else {
                        val api = client.api as VisionApi
                        val mode = request.mode
                        // The label, the start time and the flag are saved before the call,
                        // because the resume reads them back from these fields.
                        captured = label
                        content = started
                        invoked = true
                        response = api.recognize(bytes, "image/jpeg", mode, this)
                        if (response === marker) {
                            return marker
                        }
                    }
                    val parsed = response as VisionResponse
                    val blocks = parsed.blocks
                    val provider = parsed.provider
                    val list = ArrayList<TextBlock>()
                    val size = blocks.size
                    var index = 0
                    while (index < size) {
                        val item = blocks[index] as VisionBlock
                        index++
                        val text = item.text.trim().toString()
                        val entry: TextBlock?
                        if (text.length == 0) {
                            entry = null
                        } else {
                            val id = item.id
                            val box = item.box
                            // A block without a box gets null bounds, but it is still kept.
                            val bounds = if (box == null) {
                                null
                            } else {
                                TextBounds(box.left, box.top, box.right, box.bottom)
                            }
                            entry = TextBlock(id, text, bounds, item.confidence)
                        }
                        if (entry != null) {
                            list.add(entry)
                        }
                    }
                    // Blocks that are all blank count as an empty answer, which returns
                    // EmptyResult rather than a success with no blocks.
                    if (list.isEmpty()) {
                        AppLog.log(
                            level,
                            "[vision] " + label + " empty answer ms=" +
                                (System.nanoTime() - started) / 1000000L
                        )
                        return EmptyResult
                    }
                    AppLog.log(
                        level,
                        "[vision] " + label + " provider=" + provider + " blocks=" +
                            list.size + " ms=" + (System.nanoTime() - started) / 1000000L
                    )
                    return VisionSuccess(provider, list)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiException) {
                    val elapsed = (System.nanoTime() - started) / 1000000L
                    val code = e.code
                    val reason = e.reason
                    AppLog.log(level, "[vision] " + label + " error=" + code + "/" + reason + " ms=" + elapsed)
                    // Mapping: 401 gives VisionUnavailable; 429 or the reason "rateLimited" gives
                    // VisionRateLimited; code 0 or the reason "network" gives VisionNetworkError.
                    // Anything else, such as code 503 with another reason, gives VisionFailed.
                    if (code == 401) {
                        return VisionUnavailable
                    }
                    if (code != 429 && reason != "rateLimited") {
                        if (code != 0 && reason != "network") {
                            return VisionFailed
                        }
                        return VisionNetworkError
                    }
                    return VisionRateLimited(e.retryAfter)
                } catch (e: Exception) {
                    AppLog.error("[vision] " + label + " failed: " + e.javaClass.simpleName, null)
                    return VisionFailed
                }
            }
        }
    }
}
