package unnamed

import java.security.MessageDigest

/*
 * The paragraph speech keys: the text as it is sent and the name its audio is kept under.
 */

/**
 * The paragraph as it is sent: control characters dropped, every run of whitespace made one
 * space, trimmed; null when nothing is left.
 */
fun normalizeSpeechText(text: String): String? =
    SpeechCache.WHITESPACE.replace(SpeechCache.CONTROL_CHARS.replace(text, ""), " ").trim().ifEmpty { null }

/** The file name (without extension) a paragraph's audio is kept under: the hex SHA-256 of its text. */
fun cacheKey(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** The key a running paragraph request is shared under; the same as the file name. */
fun speechCacheKey(text: String): String = cacheKey(text)

/**
 * A stored paragraph (a word context's text) as its speech is kept: the same as
 * [normalizeSpeechText]; null when there is nothing to say, so no file is kept for it.
 */
fun decode(text: String): String? = normalizeSpeechText(text)
