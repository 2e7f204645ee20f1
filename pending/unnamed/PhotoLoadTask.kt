/*
 * Loads the photo held in photoState for the view model's vision preview. It returns early when
 * there is no photo or the current preview for that photo already has a result. Otherwise it
 * launches readPhoto on scope when no matching bitmap exists, runs loadImage on Dispatchers.IO,
 * and cancels that launched job once loadImage ends. The outcome is applied only if the photo is
 * still the selected one.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a picked or shared photo for the add-word screen's text recognition preview (moved out of
 * SyncTask, where the first commit kept it beside the sign-in calls).
 */
class PhotoLoadTask {

    suspend fun loadPhoto(
        scope: CoroutineScope, context: Context, errorMessage: String,
        viewModel: AddWordViewModel, sharedUri: Uri?, onClose: () -> Unit,
        photoState: MutableState<CameraFile?>,
    ) {
        val photo = photoState.value ?: return
        // takeIf ignores a preview left from a different file, so both the bitmap job and
        // loadImage run again for this photo.
        val preview = viewModel.visionPreview.value?.takeIf { it.file == photo }
        if (preview?.result != null) return

        val uri = Uri.parse(photo.uri)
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

        bitmapJob?.cancel()

        if (result == null) { // Failed to read photo
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            // Cleanup runs only if no other photo was picked meanwhile, so a late failure cannot
            // clear a newer selection.
            if (viewModel.selectedPhoto.value == photo) {
                viewModel.deleteCameraFile(photo)
                viewModel.mutableVisionPreview.value = null
                viewModel.selectVisionText(null)
            }
            // A shared photo closes the screen only when nothing else is on it: no loaded entry
            // and blank form text.
            if (sharedUri != null && viewModel.loadedEntry.value == null && viewModel.form.value.text.isBlank()) {
                onClose()
            }
        } else {
            val current = viewModel.mutableVisionPreview.value
            // When the selection changed during loading, the current preview is written back
            // unchanged and this result is dropped.
            viewModel.mutableVisionPreview.value =
                if (viewModel.selectedPhoto.value == photo) VisionPreview(photo, result = result) else current
        }
    }
}
