/*
 * The app update's values: the build a manifest offers (BuildInfo), the channel whose manifest is
 * asked for, the states of a check and a download (UpdateResult), the kinds of failure (ErrorCode),
 * the manifest source (UpdateProvider, the manifest parser with its fetch) and the limits kept in
 * the settings (Clock).
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** A build that an update manifest offers: its number and name, package url, SHA-256 and size. */
open class BuildInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
) {
    /** The build number under the name the package file is named by. */
    @JvmField val version: Int = versionCode

    override fun equals(other: Any?): Boolean = other is BuildInfo && versionCode == other.versionCode &&
        versionName == other.versionName && url == other.url && sha256 == other.sha256 && size == other.size

    override fun hashCode(): Int = ((versionCode * 31 + versionName.hashCode()) * 31 + url.hashCode()) * 31 + sha256.hashCode()

    override fun toString(): String = "BuildInfo(versionCode=$versionCode, versionName=$versionName, url=$url, size=$size)"
}

/** A build as UpdateManifestParser reads it from a manifest. */
class PackageInfo2(versionCode: Int, versionName: String, url: String, sha256: String, size: Long) :
    BuildInfo(versionCode, versionName, url, sha256, size)

/** Why an update check or download failed. */
enum class ErrorCode { NETWORK, SERVER, MISMATCH }

/** The manifest that a check asks for: updates.example/download/android/<manifestName>.json. */
open class ManifestRequest(@JvmField val manifestName: String)

/**
 * An update channel: its manifest is named after it. A channel chosen in the settings is
 * [persistent] (it is stored again once its build is installed); without a choice the app follows
 * the stable one.
 */
class UpdateChannel(val name: String, val persistent: Boolean) : ManifestRequest(name), InstallRecord {
    companion object {
        const val DEFAULT = "stable"

        /** The channel that the stored setting names. */
        @JvmStatic
        fun of(stored: String?): UpdateChannel =
            if (stored.isNullOrBlank()) UpdateChannel(DEFAULT, false) else UpdateChannel(stored, true)
    }
}

/** The state of the update check and download, as the settings screen shows it. */
interface UpdateResult

object Idle : UpdateResult

object Checking : UpdateResult

object NoUpdate : UpdateResult

data class Downloading(@JvmField val info: BuildInfo, @JvmField val progress: Float) : UpdateResult

/** A build whose package is downloaded and checked ([artifact]). */
data class DownloadedUpdate(@JvmField val info: BuildInfo, @JvmField val artifact: File) : UpdateResult

/**
 * Where the newest build of a channel is asked for: the channel's manifest, read by
 * [parseManifest] (UpdateManifestParser).
 */
interface UpdateProvider {
    fun parseManifest(text: String, url: String): PackageInfo2

    /**
     * The build that the channel's manifest offers, fetched on the IO dispatcher (DataLoadingLambda
     * kind 14); a failure to reach it throws ErrorCodeException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkForUpdate(channel: ManifestRequest): BuildInfo = withContext(Dispatchers.IO,
        ProgramBlock(DataLoadingLambda(this, channel, null, 14)) as suspend CoroutineScope.() -> BuildInfo)
}

/**
 * The update's limits over the settings (DependencyFactory case 4): the chosen channel, and the
 * store that keeps the last automatic check and the build put off.
 */
class Clock(@JvmField val store: SettingsKeys) {
    val selectedChannel: Flow<UpdateChannel> = store.updateChannelFlow.map { UpdateChannel.of(it) }
}

/** When the last automatic update check ran (ms), if ever. */
val SettingsKeys.lastCheck: Flow<Long?> get() = updateLastAutomaticCheckFlow

suspend fun SettingsKeys.saveLastCheck(at: Long) = setUpdateLastAutomaticCheck(at)

/** The build number put off ("later"); 0 when none was. */
val SettingsKeys.dismissedBuild: Flow<Int> get() = updatePutOffVersionFlow.map { it ?: 0 }

suspend fun SettingsKeys.saveDismissedBuild(versionCode: Int) = setUpdatePutOffVersion(versionCode)
