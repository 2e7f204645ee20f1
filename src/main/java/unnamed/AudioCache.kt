package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps synthesized audio as files in cacheDir, one file per normalized text.
 */
open class AudioCache(val cacheDir: File, @JvmField val voice: VoiceProvider) {
    val inFlight = ConcurrentHashMap<String, Mutex>()

    companion object {
        @JvmField val ALLOWED_TEXT_PATTERN = Pattern2("^[A-Za-z0-9À-ÖØ-öø-ÿ '\".,;:!?()/&%-]+$")

        private const val EN_US_FEMALE_VOICE = "en-US-Standard-F"

        val LETTER_PATTERN = Pattern2("[A-Za-z\u00C0-\u00D6\u00D8-\u00F6\u00F8-\u00FF]")
        val SINGLE_QUOTE_PATTERN = Pattern2("[‘’ʼ]")
        val DOUBLE_QUOTE_PATTERN = Pattern2("[“”]")
        val DASH_PATTERN = Pattern2("[–—]")
        val WHITESPACE_PATTERN = Pattern2("\\s+")

        /**
         * The text as the pronunciation server takes it: typographic quotes and dashes made plain,
         * runs of whitespace made one space, trimmed. Null when nothing is left, when a character
         * is outside [ALLOWED_TEXT_PATTERN], or when there is no letter to say.
         */
        fun normalize(text: String): String? {
            var plain = SINGLE_QUOTE_PATTERN.replace(text, "'")
            plain = DOUBLE_QUOTE_PATTERN.replace(plain, "\\\"")
            plain = DASH_PATTERN.replace(plain, "-")
            plain = WHITESPACE_PATTERN.replace(plain, " ").trim()
            if (plain.isEmpty() || !ALLOWED_TEXT_PATTERN.matches(plain) || !LETTER_PATTERN.containsMatchIn(plain)) return null
            return plain
        }
    }

    suspend fun fetchFile(text: String): AudioResult? {
        // Text that normalize rejects gets NotSynthesizable and takes no lock.
        val cleaned = normalize(text) ?: return NotSynthesizable
        val file = cacheFileFor(cleaned)
        // One lock per text so concurrent requests for the same audio don't fetch it twice.
        val mutex = inFlight.computeIfAbsent(cleaned) { Mutex() }
        mutex.withLock {
            // Checked again inside the lock so a waiter uses the file the previous holder wrote.
            // An empty file counts as missing.
            if (file.isFile && file.length() > 0L) return CachedAudio(file)
            return withContext(Dispatchers.IO) { SpeechFetch(cleaned, this@AudioCache, file).fetch() }
        }
    }

    fun getCachedFile(text: String): File? {
        val cleaned = normalize(text) ?: return null
        val file = cacheFileFor(cleaned)
        return if (file.isFile && file.length() > 0L) file else null
    }

    // File name is the hex SHA-256 of the voice and the text.
    fun cacheFileFor(text: String): File {
        // The newline keeps the voice and text apart in the key.
        val key = "$EN_US_FEMALE_VOICE\n$text"
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        // 32 digest bytes give 64 hex characters, then ".mp3".
        val name = digest.joinToString("") { bytes -> "%02x".format(bytes) } + ".mp3"
        return File(cacheDir, name)
    }
}
