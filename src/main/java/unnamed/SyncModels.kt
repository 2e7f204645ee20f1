package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

// The account and sync service's own values: the stored session, the status the screens show,
// its failures and what a sign-in answers.

/**
 * The signed-in session as the session file keeps it: the user and account, the server it
 * signed in to, the token pair and when the access token expires (ms), and the server region's
 * id when the server is one of the regions.
 */
data class UserAccount(
    @JvmField val id: String,
    @JvmField val accountId: String,
    @JvmField val email: String?,
    @JvmField val displayName: String?,
    @JvmField val serverUrl: String,
    @JvmField val token: String,
    @JvmField val refreshToken: String,
    @JvmField val expiresAt: Long,
    @JvmField val providerId: String?,
) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", id)
        put("accountId", accountId)
        put("email", email)
        put("displayName", displayName)
        put("serverUrl", serverUrl)
        put("token", token)
        put("refreshToken", refreshToken)
        put("expiresAt", expiresAt)
        put("providerId", providerId)
    }

    companion object {
        /** The session in [file], or null when there is none or it cannot be read. */
        @JvmStatic
        fun read(file: File): UserAccount? = try {
            if (!file.isFile) {
                null
            } else {
                val json = Json.parseToJsonElement(file.readText()) as JsonObject
                fun text(key: String) = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
                UserAccount(
                    id = text("id")!!,
                    accountId = text("accountId") ?: text("id")!!,
                    email = text("email"),
                    displayName = text("displayName"),
                    serverUrl = text("serverUrl")!!,
                    token = text("token")!!,
                    refreshToken = text("refreshToken")!!,
                    expiresAt = (json["expiresAt"] as? JsonPrimitive)?.longOrNull ?: 0L,
                    providerId = text("providerId"),
                )
            }
        } catch (e: Exception) {
            // A broken file counts as signed out; the next sign-in writes it again.
            null
        }

        /** Writes [session] to [file] through a temporary file, so a crash leaves the old one. */
        @JvmStatic
        fun write(file: File, session: UserAccount) {
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            part.writeText(session.toJson().toString())
            if (!part.renameTo(file)) {
                file.delete()
                part.renameTo(file)
            }
        }
    }
}

/**
 * Why a round or a call failed: the first commit's NetworkError (no network, rate limited,
 * unavailable, session ended, refused records, server error, fault, update required, a check
 * that differs), under the name the sync service gives it.
 */
typealias FailureKind = NetworkError

/** A failure: its kind and a detail (the server's code, a retry delay or a count). */
data class Problem(@JvmField val kind: NetworkError, @JvmField val detail: String? = null) : SyncState

/** A failure under the name the sync service gives it. */
typealias SyncFailure = Problem

/** How far a round has got: records pushed and changes applied so far. */
data class SyncProgress(@JvmField val pushed: Int, @JvmField val pulled: Int)

/** A comparison with the server's digests: how many record types differed, and when (ms). */
data class CheckResult(@JvmField val differences: Int, @JvmField val at: Long)

/**
 * What the Account and Sync screens show: the signed-in account (all null when signed out),
 * whether a round runs and how far it is, the last full round's time, the records still to
 * push, the last failure, the last round and the last consistency check.
 */
data class SyncStatus(
    @JvmField val userId: String? = null,
    @JvmField val email: String? = null,
    @JvmField val displayName: String? = null,
    @JvmField val serverUrl: String? = null,
    @JvmField val providerId: String? = null,
    @JvmField val syncing: Boolean = false,
    @JvmField val progress: SyncProgress? = null,
    @JvmField val lastSyncAt: Long? = null,
    @JvmField val pendingCount: Int = 0,
    @JvmField val error: Problem? = null,
    @JvmField val lastRound: SyncReport? = null,
    @JvmField val check: CheckResult? = null,
) {
    val signedIn: Boolean get() = userId != null

    // The names the settings account group reads from Java (ComposeScreensKt.AccountSyncSection).
    @JvmField val state: Problem? = error
    @JvmField val account: String? = email ?: displayName

    /** The signed-in address under the name the account rows (ThreeArgLambda case 0) read it by. */
    @JvmField val a: String? = email
    @JvmField val lastSyncMillis: Long? = lastSyncAt

    /** The region of the account's server (ServerRegion id), as the settings' website action reads it; null when signed out. */
    @JvmField val regionCode: String? = serverUrl?.let { ServerRegion.byUrl(it)?.id }

    /** The account's country: this generation's accounts carry none. */
    @JvmField val countryCode: String? = null

    fun isSignedIn(): Boolean = signedIn

    /** Whether an account is signed in, under the name the capture sheet calls it by (it reaches the vision screen as signedIn). */
    fun isRunning(): Boolean = signedIn

    /** Whether an account is signed in, under the name the settings' premium rows call it by. */
    fun b(): Boolean = signedIn
}

/** The answer of a sign-in with a code. */
open class SignInResult {
    /** Signed in: the session is stored. */
    object Success : SignInResult()

    /** Not signed in, with the message to show. */
    class Failure(@JvmField val message: String?) : SignInResult()
}

/**
 * The code was right, but this install last synced with another account: the sign-in waits for
 * the person to confirm the switch (SyncJob variant 2) or cancel it (variant 3).
 */
class ConfirmAccountSwitch(@JvmField val email: String) : SignInResult()
