package unnamed

import app.ciji.WordCollectApp
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject

/**
 * The block that the launch's crash-report step ([CacheTask]) sends each report with (kind 6): the
 * report goes to the server as a diagnostics report with reason "crash" through the app's sync
 * session, which sends it with the account's token when one is signed in and without otherwise.
 * The continuation is that of the compiled lambda and is not used.
 */
class CrashReportUpload(
    private val app: WordCollectApp,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (JsonObject) -> Any? {
    override suspend fun invoke(report: JsonObject): Any? =
        app.container().syncStore().sendReport("crash", report)
}
