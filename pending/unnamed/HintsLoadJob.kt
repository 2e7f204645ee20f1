/*
 * Loads text hints for `input`. It returns null for blank input or when the repo's policy or its
 * suspending sizer check refuses. Otherwise it shortens long input and looks up the hints in the
 * repo's cache under a hash of the text. On a miss it calls the fetcher and converts the
 * response's start/end pairs into start/length spans. It then adjusts them, logs counts and
 * elapsed milliseconds, caches the hints and returns them. `phase` 1 and 2 mark resumption after
 * the sizer check and after the fetch; trimmedText, cacheKey and startTime carry what the
 * post-fetch step needs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

public class HintsLoadJob(
    public val input: String,
    public val hintsRepo: LruBitmapCache,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope2, Continuation<*>?, Any?> {
    public var trimmedText: String? = null

    public var cacheKey: String? = null

    public var startTime: Long = 0

    public var phase: Byte = 0

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val `value` = r(p2 as Continuation<*>?, p1) as HintsLoadJob
        return `value`.invokeSuspend(Unit)
    }

    public override fun r(completion: Continuation<*>?, value: Any?): Continuation<*> =
        HintsLoadJob(input, hintsRepo, completion)

    public override fun invokeSuspend(result: Any?): Any? {
        val cache = hintsRepo.cache
        val level = LogLevel.INFO
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val text: String
        val key: String
        val started: Long
        val response: Any?
        if (phase == 2.toByte()) {
            started = startTime
            key = cacheKey!!
            text = trimmedText!!
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: FormatFailure) {
                Logger.log(
                    level,
                    Texts.concat(text.length, e.reason, "[hints] chars=", " none: ", " ").append(e.detail).toString()
                )
                return null
            } catch (e: Exception) {
                Logger.error("[hints] chars=" + text.length + " failed: " + e.javaClass.simpleName, null)
                return null
            }
            response = result
        } else {
            val allowed: Any?
            when (phase) {
                0.toByte() -> {
                    ResultKt.throwOnFailure(result)
                    // policy.check() answers synchronously, whereas sizer.check can suspend, which
                    // is why phase 1 exists.
                    if (StringHelpers.isBlank(input) || !(hintsRepo.policy.check() as Boolean)) return null
                    phase = 1.toByte()
                    allowed = hintsRepo.sizer.check(this)
                    if (allowed == suspended) return suspended
                }
                1.toByte() -> {
                    ResultKt.throwOnFailure(result)
                    allowed = result
                }
                else -> {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (!(allowed as Boolean)) return null
            // Long input is cut to at most 4000 chars, preferably at whitespace past 2000 chars.
            text =
                if (input.length <= 4000) {
                    input
                } else {
                    // Searches backward from index 3999 for a space, newline or tab. With 5000
                    // chars and the last whitespace at 3500, the first 3500 chars are kept. Any
                    // result of 2000 or less falls back to a hard cut at 4000.
                    val cut = StringHelpers.lastIndexOfAny(input, charArrayOf(' ', '\n', '\t'), 3999)
                    input.substring(0, if (cut > 2000) cut else 4000)
                }
            // The key hashes the shortened text, so two long inputs that shorten to the same text
            // share one cache entry.
            key = Packing.hashKey(text)
            val cached = cache.get(key) as Hints?
            if (cached != null) return cached
            // Timing starts after the cache lookup, so the logged ms covers only the fetch and the
            // conversion.
            started = System.nanoTime()
            try {
                // These are saved before the call so the phase-2 branch can continue if fetchHints
                // suspends.
                trimmedText = text
                cacheKey = key
                startTime = started
                phase = 2.toByte()
                response = hintsRepo.fetcher.fetchHints(text, this)
                if (response == suspended) return suspended
            } catch (e: CancellationException) {
                throw e
            } catch (e: FormatFailure) {
                Logger.log(
                    level,
                    Texts.concat(text.length, e.reason, "[hints] chars=", " none: ", " ").append(e.detail).toString()
                )
                return null
            } catch (e: Exception) {
                Logger.error("[hints] chars=" + text.length + " failed: " + e.javaClass.simpleName, null)
                return null
            }
        }
        try {
            val body = response as HintsResponse
            val phrases =
                body.phrases.map { phrase ->
                    val ranges =
                        phrase.ranges.map { range ->
                            val start = (range.first as Number).toInt()
                            val end = (range.second as Number).toInt()
                            // Ranges arrive as start/end pairs, and the span's second argument is
                            // end minus start; for example, (4, 9) becomes TextSpan(4, 5).
                            TextSpan(start, end - start)
                        }
                    PhraseHint(phrase.label, ranges, phrase.flagged)
                }
            val words =
                body.words.map { word ->
                    val start = word.start
                    WordHint(TextSpan(start, word.end - start), word.kind, word.note)
                }
            // adjustHints receives the original input rather than the shortened text.
            val hints = SharedUtils.adjustHints(input, Hints(phrases, words))
            Logger.log(
                level,
                "[hints] chars=" + text.length + " phrases=" + hints.phrases.size + " words=" + hints.words.size +
                    " ms=" + (System.nanoTime() - started) / 1000000L
            )
            // Only successful conversions reach the cache; null results from refusals or errors
            // are never stored.
            cache.put(key, hints)
            return hints
        } catch (e: CancellationException) {
            throw e
        } catch (e: FormatFailure) {
            Logger.log(
                level,
                Texts.concat(text.length, e.reason, "[hints] chars=", " none: ", " ").append(e.detail).toString()
            )
            return null
        } catch (e: Exception) {
            Logger.error("[hints] chars=" + text.length + " failed: " + e.javaClass.simpleName, null)
            return null
        }
    }
}
