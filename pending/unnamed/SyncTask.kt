package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncTask {

    suspend fun requestCode(
        repo: SyncService, email: String, invalidRequestMessage: String,
        describeError: (ApiError) -> String, codeSentTo: MutableState<String?>,
        codeInput: MutableState<String>, cooldown: Countdown,
        errorMessage: MutableState<String?>, loading: MutableState<Boolean>,
    ) {
        // The code is marked as sent and the cooldown starts only after the request returns
        // without throwing.
        try {
            repo.runRequest("code") { repo.sendCode(email) }
            codeSentTo.value = email
            // Clears any code typed for an earlier request.
            codeInput.value = ""
            cooldown.start(60)
        } catch (e: ApiError) {
            logError("[sync] code request failed: " + e.reason, null)
            // A rate limit moves on to code entry only when no code has been sent yet and the
            // server gave a retry delay. Otherwise it is shown as an error.
            if (e.reason == "rateLimited" && codeSentTo.value == null && e.retryAfter != null) {
                // Still move on to code entry, but wait as long as the server asks
                codeSentTo.value = email
                cooldown.start(e.retryAfter.toInt())
            } else {
                // An invalid request gets the caller's fixed message instead of the generic error
                // text.
                errorMessage.value = if (e.reason == "invalidRequest") invalidRequestMessage else describeError(e)
            }
        } finally {
            // Runs on success, on ApiError, on any other exception and on cancellation, so loading
            // never stays on.
            endLoading(loading)
        }
    }


    suspend fun signIn(
        repo: SyncService, email: String, invalidRequestMessage: String,
        describeError: (ApiError) -> String, codeInput: MutableState<String>,
        codeSentTo: MutableState<String?>, signInError: MutableState<String?>,
        errorMessage: MutableState<String?>, loading: MutableState<Boolean>,
    ) {
        try {
            when (val result = repo.signIn(email, codeInput.value)) {
                SignInResult.Success -> {
                    // Clearing the sent address and the typed code resets the code-entry state
                    // after sign-in.
                    codeSentTo.value = null
                    codeInput.value = ""
                }
                is SignInResult.Failure -> signInError.value = result.message
            }
        } catch (e: ApiError) {
            logError("[sync] sign-in failed: " + e.reason, null)
            errorMessage.value = if (e.reason == "invalidRequest") invalidRequestMessage else describeError(e)
        } finally {
            endLoading(loading)
        }
    }


    suspend fun loadPhoto(
        scope: CoroutineScope, context: Context, errorMessage: String,
        viewModel: AddWordViewModel, sharedUri: Uri?, onClose: () -> Unit,
        photoState: MutableState<CameraFile?>,
    ) {
        val photo = photoState.value ?: return
        // A preview is reused only if it belongs to this same photo.
        val preview = viewModel.visionPreview.value?.takeIf { it.file == photo }
        // This photo already has a result, so there is nothing to load.
        if (preview?.result != null) return

        val uri = Uri.parse(photo.uri)
        // The bitmap is read alongside the main load only when the preview lacks one.
        val bitmapJob = if (preview?.bitmap != null) {
            null
        } else {
            scope.launch { readPhoto(context, uri, viewModel, photo) }
        }

        val result = try {
            withContext(Dispatchers.IO) { loadImage(context, uri) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("[vision] photo not read: " + e.javaClass.simpleName, null)
            null
        }

        // The bitmap read is stopped once the main load ends, whether it succeeded or failed.
        bitmapJob?.cancel()

        if (result == null) { // Failed to read photo
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            // Cleanup applies only if this photo is still the selected one. A newer selection is
            // left alone.
            if (viewModel.selectedPhoto.value == photo) {
                viewModel.deleteCameraFile(photo)
                viewModel.mutableVisionPreview.value = null
                viewModel.selectVisionText(null)
            }
            // Closes only a screen opened from a share that has no loaded entry and no typed text.
            if (sharedUri != null && viewModel.loadedEntry.value == null && viewModel.form.value.text.isBlank()) {
                onClose()
            }
        } else {
            val current = viewModel.mutableVisionPreview.value
            viewModel.mutableVisionPreview.value =
                if (viewModel.selectedPhoto.value == photo) VisionPreview(photo, result = result) else current
        }
    }


    suspend fun fetchInfo(
        repo: ShareRepository, link: String, cached: CachedDocument,
        loading: MutableState<Boolean>, sharedLink: MutableState<String?>,
        image: MutableState<ByteArray?>, imageChanged: MutableState<Boolean>,
        description: MutableState<String?>, descriptionMissing: MutableState<Boolean>,
    ) {
        // If this throws, loading stays true and no fields change.
        val document = repo.fetch(link)

        loading.value = false
        sharedLink.value = link

        // A missing image leaves the previous image and imageChanged untouched.
        document.image?.let {
            image.value = it
            // This compares bytes, not references. A null cached image counts as changed.
            imageChanged.value = !document.image.contentEquals(cached.image)
        }
        val text = document.text
        if (text != null) {
            description.value = text
            descriptionMissing.value = false
        } else {
            descriptionMissing.value = true
        }
    }


    suspend fun queryBooks(
        taskSource: TaskScope, query: String, engine: SearchEngine, session: ImportSession,
        startedAt: Instant, fields: Map<*, *>, title: String, author: String,
        result: Ref.ObjectRef<Any?>,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            engine.query(query, session, startedAt, fields, title, author, result)
        }
    }


    suspend fun listBooks(
        taskSource: TaskScope, response: TranscriptResponse, session: ImportSession,
        startedAt: Instant, name: String, source: String,
        covers: ArrayList<*>, authors: ArrayList<*>, fields: Map<*, *>,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            response.importBooks(session, startedAt, name, source, covers, authors, fields)
        }
    }


    suspend fun lookupIsbn(
        taskSource: TaskScope, session: ImportSession, isbn: String, query: String,
        startedAt: Instant, result: Ref.ObjectRef<Any?>, title: String, author: String,
        publisher: String,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            session.lookupIsbn(isbn, query, startedAt, result, title, author, publisher)
        }
    }
}

/** Ends a request's loading state, however the request ended. */
internal fun endLoading(loading: MutableState<Boolean>) {
    loading.value = false
}
