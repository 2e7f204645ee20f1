/*
 * The download of an update package into SessionStore over cacheDir/updates (DependencyFactory case
 * 4; the store's own members name and check the files): the first-commit download job,
 * BackgroundWorkJob kind 8, run for UpdateChecker.downloadBuild.
 */
package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Told the share of a package downloaded so far (0..1). */
fun interface ProgressListener {
    fun accept(progress: Float)
}

/**
 * Downloads the build's package (BackgroundWorkJob kind 8: through a .part file, size and SHA-256
 * checked) and answers its file; [onProgress] hears the share received. Failures throw
 * ErrorCodeException.
 */
suspend fun SessionStore.apkFileFor(build: BuildInfo, onProgress: (Float) -> Unit): File {
    val scope = CoroutineScopeImpl(coroutineContext)
    val job = BackgroundWorkJob(this, build, ProgressListener { onProgress(it) }, null, 8.toByte())
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> job.f(scope, Continuation2.of(continuation)) } as File
}
