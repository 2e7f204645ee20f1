package unnamed

import kotlinx.serialization.json.JsonObject

// What the backend answers, as WordApiClient hands it to the sync, speech and recognition code.

/** The token pair of a sign-in; expiresIn is in seconds. */
data class AuthTokens(val token: String, val refreshToken: String, val expiresIn: Long)

/**
 * A verified sign-in code: the account and its first tokens (the grant that SyncSession.2 and .3
 * keep while an account switch waits for confirmation).
 */
data class SignInGrant(
    val accountId: String,
    val email: String,
    val userId: String,
    val displayName: String?,
    val serverUrl: String?,
    val tokens: AuthTokens,
)

/** A refreshed token pair; expiresIn is in seconds. */
data class TokenRefresh(val accessToken: String, val refreshToken: String, val expiresIn: Long)

/** A record that the server returns beside a refused one, to be applied with it. */
data class RelatedRecord(val entityType: String, val id: String, val updatedAt: Long, val payload: JsonObject)

/**
 * The server's answer to one pushed record, in push order: status "accepted", "merged" or
 * "refused" with a reason (changedSince, deleted, parentMissing, parentDeleted, ...), the
 * server's copy as payload where it has one, and its time.
 */
data class RemoteRecord(
    val status: String,
    val reason: String?,
    val messages: List<String>,
    val payload: JsonObject?,
    val updatedAt: Long?,
    val related: List<RelatedRecord>,
)

/** The answer of a change listen: whether the account changed, and its change number now. */
data class ChangeResult(val changed: Boolean, val version: Long) {
    val hasChanges: Boolean get() = changed
}

/** A hash over a record type's "id:version" lines and the number of those records. */
data class CountDigest(@JvmField val digest: String, @JvmField val count: Int)

/** The server's digests per record type at its change number seq. */
class ServerSnapshot(@JvmField val seq: Long, @JvmField val digests: Map<String, CountDigest>) {
    val groups: Map<String, CountDigest> get() = digests
}

/**
 * Paragraph audio: the voice code that spoke it ("standard" or "natural"), MP3 bytes, and when
 * the natural voice was not used, why ("quota" or "unavailable") and when its quota resets (ms).
 */
class SpeechAnswer(val voice: String?, val audio: ByteArray, val fallback: String?, val resetAt: Long?)

/** Natural-voice characters used today, the daily limit and when it resets (ms). */
data class SpeechUsage(val voice: String, val used: Int, val limit: Int, val resetAt: Long) : za3

/** A recognised block: id names its kind ("text" or "object"), box is in fractions of the photo. */
data class VisionBlock(val id: String, val text: String, val box: VisionBox?, val confidence: Float?)

/** A block's bounds as fractions (0 to 1) of the photo's width and height. */
data class VisionBox(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** The recognition answer: who recognised the photo and its blocks in reading order. */
data class VisionResponse(val provider: String, val blocks: List<VisionBlock>)
