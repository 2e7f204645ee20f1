/*
 * Picks the audio for one paragraph of text, either a file kept on disk per voice or a fresh
 * server answer that is then written to disk, and falls back to the phone's own voice when neither
 * exists. lookup decides between kept files and synthesize, which writes the new file and updates
 * the stored quota reset through status. The kept files share one name per text under a folder per
 * voice, which removeStaleFiles and migrateFiles also rely on. quotaUntil, quotaExceeded and
 * claimed are shared across calls and are written from whichever coroutine runs lookup.
 */
package unnamed

import java.io.File
import java.io.FileFilter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * client reports whether a user is signed in, and releaser is called after a premium request that
 * reached the natural voice or hit the quota.
 */
class SpeechCache(
    private val cacheDir: File,
    private val client: () -> Boolean,
    private val tts: TtsService,
    private val status: SettingsStore,
    @JvmField val scope: AppScope,
    private val releaser: () -> Unit,
) {

    /**
     * Holds the last quota reset read from settings or received from the server, in wall-clock
     * milliseconds.
     */
    @Volatile
    private var quotaUntil: Long? = null

    @Volatile
    private var quotaExceeded = false

    /**
     * Wall-clock time, used to compare against quota resets and temporary file ages; durations in
     * the logs use System.nanoTime instead.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField val inFlight = HashMap<String, kotlinx.coroutines.Deferred<SpeechResult?>>()

    /**
     * Flips to true once, so announceQuota is reported at most once for the lifetime of this
     * instance.
     */
    private val claimed = AtomicBoolean(false)

    /**
     * Finds the audio for one paragraph: a kept file where it may be used, else the server's
     * answer, else whatever file this device still keeps for it.
     */
    suspend fun lookup(text: String, premium: Boolean): SpeechOutcome {
        val started = System.nanoTime()
        // Counts code points, so a surrogate pair counts as one character; the count only goes
        // into the logs.
        val chars = text.codePointCount(0, text.length)
        val cached = audioFile(VoiceType.Standard, text)
        val outcome: SpeechOutcome = try {
            if (!client()) {
                Logger.log(LogLevel.INFO, "[speech] chars=$chars not signed in: the phone's voice")
                // Returning from inside the try also skips the kept-file fallback at the end.
                return UsePhoneVoice
            }
            if (!premium) {
                if (isCachedFile(cached)) return buildCachedResult(cached, VoiceType.Standard, chars, started)
            } else {
                val fallback = audioFile(VoiceType.Natural, text)
                if (isCachedFile(fallback)) return buildCachedResult(fallback, VoiceType.Natural, chars, started)
                // While the stored quota reset still lies ahead, a kept standard file is used instead.
                val reset = status.prefs.store.data.map { it[SettingsStore.QUOTA_RESET_AT] }.first()
                quotaUntil = reset
                quotaExceeded = true
                // With reset = now + 3_600_000 and a kept standard file, that file is used; with
                // no reset, or one already past, the server is asked.
                if (reset != null && clock.invoke() < reset && isCachedFile(cached)) {
                    return buildCachedResult(cached, VoiceType.Standard, chars, started)
                }
            }
            synthesize(text, premium, chars, started)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into UsePhoneVoice.
            throw e
        } catch (e: SpeechApiException) {
            Logger.log(LogLevel.INFO, "[speech] chars=$chars premium=$premium no audio: ${e.code} ${e.detail} ms=${(System.nanoTime() - started) / 1_000_000}")
            UsePhoneVoice
        } catch (e: Exception) {
            Logger.logErrorWithCause("[speech] chars=$chars premium=$premium failed: ${e.javaClass.simpleName} ms=${(System.nanoTime() - started) / 1_000_000}", null)
            UsePhoneVoice
        }
        // After a failure, any kept file is used, standard before natural, whatever premium asked
        // for.
        if (outcome != UsePhoneVoice) return outcome
        val fallback = audioFile(VoiceType.Natural, text)
        if (isCachedFile(cached)) return buildCachedResult(cached, VoiceType.Standard, chars, started)
        if (isCachedFile(fallback)) return buildCachedResult(fallback, VoiceType.Natural, chars, started)
        return outcome
    }

    /**
     * The paragraph's audio for the speaker, which shares one running request per text and voice
     * in [inFlight] on [scope]: [lookup]'s file as [SpeechResult.Audio] (fresh when the person is
     * to be told the natural voice's quota is used up), or null for the phone's voice.
     */
    suspend fun synthesize(text: String, premium: Boolean): SpeechResult? =
        when (val outcome = lookup(text, premium)) {
            is SpeechResult -> outcome.file?.let { SpeechResult.Audio(it, outcome.announceQuota) }
            UsePhoneVoice -> null
        }

    /**
     * Fetch one paragraph from the server and keep it.
     *
     * [UsePhoneVoice] is returned when the answer names no known voice, carries no audio,
     * or when the audio could not be kept.
     */
    private suspend fun synthesize(text: String, premium: Boolean, chars: Int, started: Long): SpeechOutcome {
        val before = tts.request(text, premium)
        // The voice code is trimmed and matched against VoiceType.all; an unknown or missing code
        // ends the request.
        val voiceType = VoiceType.all.firstOrNull { it.code == before.voice?.trim() } ?: run {
            Logger.logErrorWithCause("[speech] chars=$chars premium=$premium an answer without a voice", null)
            return UsePhoneVoice
        }
        if (before.audio.isEmpty()) {
            Logger.logErrorWithCause("[speech] chars=$chars premium=$premium an answer without audio", null)
            return UsePhoneVoice
        }
        val file = audioFile(voiceType, text)
        file.parentFile?.mkdirs()
        // Written under a temporary name first, so no partly written file carries the `.mp3` name.
        val partial = File(file.parentFile, "${file.name}.${System.nanoTime()}.tmp")
        partial.writeBytes(before.audio)
        if (!partial.renameTo(file)) {
            partial.delete()
            Logger.logErrorWithCause("[speech] chars=$chars voice=${voiceType.code} the audio could not be kept", null)
            return UsePhoneVoice
        }
        // Only a premium request reports a fallback, and only for these two reasons.
        val fallback = before.fallback?.trim()?.takeIf { premium && (it == "quota" || it == "unavailable") }
        val hit = fallback == "quota"
        if (hit) {
            val now = before.resetAt
            if (now != null) {
                val resetUnclipped = now
                // The reset is capped at 32 days (2_764_800_000 ms) from now, so a reset 40 days
                // out is stored as now plus 32 days.
                val reset = minOf(resetUnclipped, clock.invoke() + 32 * 86_400_000L)
                quotaUntil = reset
                quotaExceeded = true
                status.setQuotaResetAt(reset)
                // A quota answer returns here, before the block that would clear the stored reset.
                return finishUncached(file, voiceType, premium, chars, started, fallback, hit)
            }
        }
        // A natural voice answered, so a stored quota reset is cleared.
        if (premium && voiceType == VoiceType.Natural) {
            // Reads the stored value first, so settings are only written when a reset is actually
            // present.
            val echo = status.prefs.store.data.map { it[SettingsStore.QUOTA_RESET_AT] }.first()
            if (echo != null) {
                quotaUntil = null
                quotaExceeded = false
                status.setQuotaResetAt(null)
            }
        }
        return finishUncached(file, voiceType, premium, chars, started, fallback, hit)
    }

    private fun finishUncached(file: File, voice: VoiceType, premium: Boolean, chars: Int, started: Long, label: String?, hit: Boolean): SpeechResult {
        Logger.log(LogLevel.INFO, "[speech] chars=$chars voice=${voice.code} cached=false${if (label != null) " fallback=$label" else ""} ms=${(System.nanoTime() - started) / 1_000_000}")
        // Any exception thrown by releaser is swallowed by runCatching and does not change the
        // result.
        if (premium && (voice == VoiceType.Natural || hit)) {
            runCatching { releaser.invoke() }
        }
        // The && short-circuits, so claimed is only consumed by a quota hit.
        return SpeechResult(file, voice, announceQuota = hit && claimed.compareAndSet(false, true))
    }

    private fun buildCachedResult(file: File, voice: VoiceType, chars: Int, started: Long): SpeechResult {
        Logger.log(LogLevel.INFO, "[speech] chars=$chars voice=${voice.code} cached=true ms=${(System.nanoTime() - started) / 1_000_000}")
        return SpeechResult(file, voice, announceQuota = false)
    }

    private fun isCachedFile(file: File): Boolean {
        // A zero-length file counts as absent, so an empty file is fetched again.
        return file.isFile && file.length() > 0L
    }

    /**
     * Deletes the audio files of paragraphs that are no longer listed, and temporary files
     * older than a minute.
     */
    fun removeStaleFiles(versions: Collection<String>): Int {
        // Hashes that decode returns null for add nothing, so the matching files are deleted as
        // stale.
        val kept = HashSet<String>()
        versions.forEach { hash ->
            val decoded = decode(hash)
            val name = if (decoded != null) cacheKey(decoded) + ".mp3" else null
            if (name != null) {
                kept.add(name)
            }
        }
        var removed = 0
        VoiceType.all.forEach { voice ->
            File(cacheDir, voice.code).listFiles(FileFilter { it.isFile })?.forEach { file ->
                val ready = file.name.endsWith(".mp3")
                // An .mp3 file is deleted when its name is not kept; a .tmp file only when it was
                // last modified more than 60_000 ms ago; other files are left alone.
                if (if (ready) !kept.contains(file.name)
                    else file.name.endsWith(".tmp") && clock.invoke() - file.lastModified() > 60_000) {
                    // Only deleted .mp3 files are counted and invalidated; a .tmp file modified 90
                    // seconds ago is deleted without being counted.
                    if (file.delete() && ready) {
                        FileCache.invalidate(file)
                        removed++
                    }
                }
            }
        }
        if (removed > 0) Logger.log(LogLevel.INFO, "[speech] removed $removed audio files of paragraphs that are gone")
        return removed
    }

    private fun audioFile(voice: VoiceType, text: String): File {
        // Both voices use the same file name for a text, so the voice folder alone tells the two
        // files apart.
        return File(File(cacheDir, voice.code), "${cacheKey(text)}.mp3")
    }

    /**
     * Take over audio files from an earlier cache directory.
     *
     * Every file found there that does not yet exist here is moved over, and the old
     * tree is deleted afterwards.
     */
    fun migrateFiles(dir: File): Int {
        // A missing directory returns 0 without deleting anything.
        if (!dir.isDirectory) return 0
        var moved = 0
        VoiceType.all.forEach { voice ->
            val files = File(dir, voice.code).listFiles(FileFilter { it.isFile && it.name.endsWith(".mp3") }) ?: return@forEach
            val target = File(cacheDir, voice.code).also { it.mkdirs() }
            files.forEach inner@{ file ->
                val dest = File(target, file.name)
                // An existing file here wins; the old copy is then removed with the old tree.
                if (dest.exists()) return@inner
                if (file.renameTo(dest)) { moved++; return@inner }
                // When the rename fails, the file is copied instead.
                runCatching { file.copyTo(dest); moved++ }
            }
        }
        dir.deleteRecursively()
        if (moved > 0) Logger.log(LogLevel.INFO, "[speech] took over $moved audio files from the cache")
        return moved
    }

    companion object {

        @JvmField val CONTROL_CHARS = Regex("[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F]")

        @JvmField val WHITESPACE = Regex("[\\s\\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF]+")
    }
}
